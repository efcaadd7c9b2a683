/*
 * Runs the foreground service that reads a book aloud. Commands arrive as intents through
 * onStartCommand, as EventBus PlayerEvents for call state and media keys, or as direct calls.
 * handleIntent turns each one into work on the shared TtsPlaybackManager, whose AAR or Xunfei
 * engine does the speaking, and on the ChapterSpeaker that loads chapters. Playback state such as
 * isPause, bookReadFinish and the current book lives in the HearManager singleton, which this
 * service both reads and writes. updateNotification rebuilds the ongoing notification and fetches
 * the cover through Glide, while the sleep, pause-timeout and startup tasks run on the main-thread
 * Handler that onDestroy empties.
 */
package com.zalratec.belrirel.hearing

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.iflytek.cloud.SpeechSynthesizer
import com.listenxs.txsplayer.R
import com.qq.wx.offlinevoice.synthesizer.SentenceSplitterStrategy
import com.qq.wx.offlinevoice.synthesizer.Speaker
import com.qq.wx.offlinevoice.synthesizer.preload.PreloadManager
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.ui.activity.MainActivity
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.zalratec.belrirel.hearutil.HearManager
import com.zalratec.belrirel.hearutil.SettingsPrefs
import com.zalratec.belrirel.hearutil.PrefsHelper
import com.zalratec.belrirel.hearutil.HearBookSaveTask
import com.zalratec.belrirel.utils.AppUtils
import com.zalratec.belrirel.utils.FileUtils
import com.zalratec.belrirel.utils.PhoneStateUtil
import com.zalratec.belrirel.utils.ThreadUtils
import com.zalratec.belrirel.utils.NotificationHelper
import com.zalratec.belrirel.utils.ToastUtils

import player2.MusicPlayer
import app.reader.ChapterCache
import voice.VoiceConfig
import app.dialogs.AppContainer
import events.PlayerEvent
import app.playback2.AudioModeManager
import app.playback2.TraceIds
import app.belrirel.misc.ChapterSpeaker
import app.ads.MultiHolder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 听书前台服务。
 */
class HearService : Service() {

    /**
     * handleIntent asks this controller to fetch the chapter list or to play a chapter by index.
     * Its view is set to a HearPlaybackHandler in onCreate.
     */
    @JvmField
    val playbackController = ChapterSpeaker()
    /**
     * Shared singleton that holds the chapter text, the segment positions and both engines.
     * engineType decides which engine each action drives.
     */
    val ttsManager = TtsPlaybackManager.getInstance()
    /**
     * Singleton shared with the rest of the app. This service reads isPause, bookReadFinish and
     * hearBean from it, and writes serviceRunning, released, bookReadFinish and the current
     * chapter.
     */
    @JvmField
    val playState = HearManager.getInstance()
    /**
     * Lazy, so the receiver is built only when onCreate registers it for nof_exit and nof_pause,
     * the actions sent by the notification's buttons. onDestroy unregisters the same instance.
     */
    val noticeReceiver = lazy { HearNotificationReceiver(this) }
    /**
     * formatSleepTime subtracts this from sleepMinutes. Every sleep_change resets it to 0.
     */
    @JvmField
    var sleepBase = 0
    /**
     * -1 means no timer is set. sleep_change stores the requested value here, and formatSleepTime
     * reads it.
     */
    @JvmField
    var sleepMinutes = -1
    /**
     * Runs the three timer tasks on the main thread. onDestroy removes every callback and message
     * posted to it.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Posted one second after a nonzero sleep_change. It is removed on every sleep change and in
     * onDestroy.
     */
    val sleepTickTask = HearTimerRunnable(this, 2)
    /**
     * Posted 30 seconds after a pronunciation change when playState reports the voice as not
     * matched.
     */
    val pauseTimeoutTask = HearTimerRunnable(this, 1)
    /**
     * Posted five seconds after onCreate.
     */
    val startupTask = HearTimerRunnable(this, 0)
    /**
     * Set when a resume cannot play: no network and no offline pack here, or a missing pack in
     * switchToOfflineVoice. While it is set, the next resume restarts through the start action
     * instead of seeking.
     */
    var inErrorStatus = false
    /**
     * True only when a ringing or off-hook call paused playback that was playing. An idle call
     * state then resumes only playback that the call itself paused.
     */
    var pausedByCall = false
    /**
     * Cached cover image. It is reused only while coverUrl matches the book's cover URL and the
     * bitmap is not recycled.
     */
    var coverBitmap: Bitmap? = null
    var coverUrl: String? = null
    /**
     * Incremented for each Glide load and passed to that load's CoverImageTarget, so every new
     * target carries a higher id than all earlier ones.
     */
    var coverRequestId = 0L
    /**
     * Kept so the previous cover load can be cleared before a new one starts, and again in
     * onDestroy.
     */
    var coverTarget: CoverImageTarget? = null
    /**
     * Set when an action starts or changes playback, and cleared by clearPending.
     * switchToOfflineVoice returns without pausing when this is false and playback is already
     * paused.
     */
    var notifyPending = false

    /**
     * Whether a chapter that finishes loading is read at once. A pause clears it, so a load asked
     * for before the pause (the player's reload on reopening, say) only makes the chapter ready.
     */
    @JvmField
    var readOnLoad = true

    fun clearPending() {
        if (notifyPending) notifyPending = false
    }

    /**
     * Dispatches on the intent action, with extras p1 to p4 carrying the arguments; unknown
     * actions do nothing. Several branches call handleIntent again with a built pause or start
     * intent, so a pause intent with p1 true is how every part of the service stops speech.
     */
    fun handleIntent(intent: Intent) {
        when (intent.action) {
            "pronunciation_change" -> {
                // After the book has been read to its end, voice changes do nothing until
                // progress_change clears the flag.
                if (playState.bookReadFinish) return
                inErrorStatus = false
                notifyPending = true
                val mgr = ttsManager
                val aar = mgr.aarEngine
                val xun = mgr.xunfeiEngine
                // pendingPosition records the segment that contains the current speak start. It is
                // computed before the engine can change.
                mgr.pendingPosition = mgr.findSegmentIndex(mgr.speakStart)
                val newType = TtsPlaybackManager.detectEngineType()
                // On an engine switch the old engine is stopped before engineType changes. Without
                // a switch, only the current engine's synthesis is stopped below, just before it
                // speaks again.
                val switchedEngine = mgr.engineType != newType
                if (switchedEngine) {
                    mgr.stop()
                    mgr.engineType = newType
                }
                // speakStart is absolute. speakOffset is subtracted only when speakStart is at or
                // past it, so pos becomes relative to mgr.text. Example: speakStart 1200 with
                // speakOffset 1000 gives pos 200; speakStart 800 stays 800.
                var pos = mgr.speakStart
                if (pos >= mgr.speakOffset) pos -= mgr.speakOffset
                mgr.currentPosition = pos
                when (mgr.engineType) {
                    TtsEngineType.AAR -> {
                        if (!switchedEngine) aar.synthesizer?.stop()
                        aar.speak(pos, mgr.text)
                    }
                    TtsEngineType.XUNFEI -> {
                        // Voice parameters are reapplied before speaking so that the new
                        // pronunciation is used.
                        xun.applyVoiceParams()
                        if (!switchedEngine) xun.speechSynthesizer?.stopSpeaking()
                        xun.speakFrom(pos, mgr.text)
                    }
                }
                // When the voice is not matched, the timeout is removed and posted again, so
                // repeated changes leave a single run pending 30 seconds after the last one.
                if (!playState.voiceMatched) {
                    mainHandler.removeCallbacks(pauseTimeoutTask)
                    mainHandler.postDelayed(pauseTimeoutTask, 30_000L)
                }
            }
            "progress_change" -> {
                // Refused unless isListeningAllowed passes. chapter_go, start and resume make the
                // same check.
                if (!isListeningAllowed("IA.progress_change")) return
                val progress = intent.getIntExtra("p1", 0)
                val c = playState
                val finishProgress = c.finishProgress
                // Seeking back before finishProgress reopens a finished book, so pause, voice and
                // speed actions work on it again.
                if (c.bookReadFinish && finishProgress > 0 && progress < finishProgress) c.bookReadFinish = false
                val mgr = ttsManager
                // -1 means no position is saved. This happens for negative progress, or for
                // positive progress when no segments are loaded. Progress 0 maps straight to
                // position 0; any other value goes through getSegmentStart.
                var pos = -1
                if (progress >= 0) {
                    if (progress == 0) {
                        pos = 0
                    } else {
                        val cur = mgr.segments
                        if (cur != null && cur.isNotEmpty()) pos = mgr.getSegmentStart(progress)
                    }
                }
                // Before the seek, the position is saved on the book, the bean is made current,
                // its id is stored in prefs, and the book is written on a background thread.
                if (pos >= 0) {
                    val stub = playState.hearBean
                    if (stub != null) {
                        val hearBook = stub.book
                        hearBook.hearPos = pos
                        val c2 = playState
                        c2.currentBean = stub
                        val bookId = stub.bookId
                        PrefsHelper.getInstance(TingShuApp.appContext).putString("HearBook081501", bookId)
                        ThreadUtils.execute(HearBookSaveTask(hearBook, 1))
                    }
                }
                notifyPending = true
                // The seek runs even when no position could be saved.
                ttsManager.seek(this, progress)
            }
            "refreshList" -> {
                // Reloads the chapter list, passing p1 through, and lets the chapter that loads be
                // read at once.
                readOnLoad = true
                playbackController.fetchChapterList(intent.getBooleanExtra("p1", false), true)
            }
            "language_refresh" -> updateNotification(playState.isPause)
            "sleep_change" -> {
                if (playState.bookReadFinish) return
                val minutes = intent.getIntExtra("p1", 0)
                if (minutes > 0 && playState.isPause) {
                    AudioModeManager.runWhenReady(this, PauseRunnable(this, 2))
                }
                // Each change starts the count over: sleepBase goes back to 0 and any queued tick
                // is removed, so two quick changes never leave two tick chains running.
                sleepBase = 0
                sleepMinutes = minutes
                mainHandler.removeCallbacks(sleepTickTask)
                // A value of 0 cancels the timer. sleepMinutes goes back to -1, which
                // formatSleepTime() reads as "no timer" unless the end-of-chapter choice is kept.
                if (minutes == 0) {
                    sleepMinutes = -1
                    updateNotification(playState.isPause)
                } else {
                    mainHandler.postDelayed(sleepTickTask, 1000L)
                }
                // Code 28 with sleep_time sends subscribers the new timer text. The text is empty
                // when there is no timer and the end-of-chapter choice is off.
                EventBus.getDefault().post(PlayerEvent(0, 0, 28, "sleep_time", formatSleepTime()))
            }
            "exit" -> {
                // If playing, the service pauses first so the engine stops. stopSelf then ends the
                // service, and onDestroy releases everything.
                if (!playState.isPause) {
                    val pauseIntent = Intent("pause")
                    pauseIntent.putExtra("p1", true)
                    handleIntent(pauseIntent)
                }
                stopSelf()
            }
            "chapter_go" -> {
                if (!isListeningAllowed("IA.chapter_go")) return
                readOnLoad = true
                // p1 is the target chapter index and p2 is a resume flag. p3 marks a manual pick,
                // which is used exactly as given.
                val target = intent.getIntExtra("p1", 0)
                val shouldResume = intent.getBooleanExtra("p2", false)
                val fromManualChapterTrigger = intent.getBooleanExtra("p3", false)
                val curStub = playState.hearBean
                val curBook = curStub?.book
                val bookUid = curBook?._id
                // currChar falls back to target, so with no current book the move counts as
                // forward.
                val currentChar = curBook?.currChar ?: target
                val listSize: Int
                val chapterList = curStub?.loadByChapterList
                // Prefers the size of the loaded chapter list over the book's realSize; 0 when
                // neither exists.
                listSize = when {
                    chapterList != null -> chapterList.size
                    curBook != null -> curBook.realSize
                    else -> 0
                }
                // A forward move resolves through BookNoTextUtil.nextWithText. A backward move
                // walks down from target to 0 and takes the first index that is not in the
                // empty-chapter set; it keeps target if every index is empty or the inputs are out
                // of range. Example: target 5, with chapters 5 and 4 empty, resolves to 3.
                val resolvedTarget = if (fromManualChapterTrigger) {
                    target
                } else if (target >= currentChar) {
                    BookNoTextUtil.nextWithText(target, listSize, bookUid)
                } else {
                    if (
                        !bookUid.isNullOrBlank() &&
                        target >= 0 &&
                        listSize > 0 &&
                        target < listSize
                    ) {
                        val filtered = BookNoTextUtil.getEmptyChapters(bookUid)
                        val bestEffort = (minOf(target, listSize) downTo 0).firstOrNull { !filtered.contains(it) }
                        bestEffort ?: target
                    } else {
                        target
                    }
                }
                // The book ends only on a forward, non-manual move whose target is in the
                // empty-chapter set and which nextWithText left unchanged. Example: going forward
                // to 9, with 9 empty and nextWithText returning 9, ends the book; if it returns
                // 10, chapter 10 plays.
                val nextIsLast = !fromManualChapterTrigger && target >= currentChar
                val nextIsEmpty = !bookUid.isNullOrBlank() && target >= 0 &&
                    BookNoTextUtil.getEmptyChapters(bookUid).contains(target)
                if (nextIsLast && nextIsEmpty && resolvedTarget == target) {
                    onBookFinished()
                } else {
                    playState.setCurrentChar(resolvedTarget, true)
                    // A reload is forced only for a resume that was not a manual pick.
                    val forceReload = shouldResume && !fromManualChapterTrigger
                    playbackController.playChapterAt(resolvedTarget, true, false, forceReload)
                }
            }
            "pause" -> {
                // p1 true pauses and false resumes. p4 is an optional trace id; when it is blank,
                // one is generated.
                val pauseOnly = intent.getBooleanExtra("p1", false)
                val reason = intent.getStringExtra("p4").orEmpty().ifBlank {
                    TraceIds.buildTraceId("hear_ia_pause")
                }
                TraceIds.setTraceId(reason)
                val state = playState
                TraceIds.logTrace(
                    reason, "hear_ia_pause_enter",
                    "pauseS=$pauseOnly isPause=${state.isPause} inErrorStatus=$inErrorStatus" +
                        " bookReadFinish=${state.bookReadFinish} mode=${AudioModeManager.mode}"
                )
                // After the book has ended, resuming is refused but pausing still runs.
                if (state.bookReadFinish && !pauseOnly) {
                    TraceIds.logTrace(reason, "hear_ia_pause_blocked", "reason=book_read_finish")
                    return
                }
                if (pauseOnly) {
                    TraceIds.logTrace(reason, "hear_ia_pause_execute_pause", "fromIsPause=${state.isPause}")
                    clearPending()
                    readOnLoad = false
                    val mgr = ttsManager
                    // Both synthesis and the engine's progress listener are paused. When there is
                    // no Xunfei synthesizer, nothing is paused and the listener is left alone.
                    when (mgr.engineType) {
                        TtsEngineType.AAR -> {
                            val aar = mgr.aarEngine
                            aar.synthesizer?.pause()
                            aar.progressListener?.pause(true)
                        }
                        TtsEngineType.XUNFEI -> {
                            val xun = mgr.xunfeiEngine
                            if (xun.speechSynthesizer == null) return
                            xun.speechSynthesizer?.pauseSpeaking()
                            xun.progressListener?.pause(true)
                        }
                    }
                    return
                }

                // From here on is the resume path.
                if (!isListeningAllowed("IA.pause.resume")) return
                readOnLoad = true
                TraceIds.logTrace(reason, "hear_ia_pause_execute_resume", "fromIsPause=${playState.isPause}")
                notifyPending = true
                val pron = VoiceConfig.getVoiceId()
                // With no network, resuming goes on only if the chosen voice can run from a
                // downloaded pack. Each voice family maps to the AAR or Xunfei pack check, preset
                // and X4 voices are checked through their offline counterparts, and any other id
                // counts as not ready.
                if (!AppUtils.isNetworkAvailable()) {
                    var packReady = false
                    if (pron!!.isNotBlank()) {
                        val pack = TtsOfflinePackManager.getInstance(this)
                        packReady = when {
                            VoiceUtilsKt.isOfflineVoice(pron) -> pack.isAarVoiceReady(pron)
                            VoiceUtilsKt.isLegacyVoice(pron) -> pack.isXfVoiceReady(pron)
                            VoiceUtilsKt.isPresetVoice(pron) -> {
                                val model = TtsConstants.AarVoice.toSpeaker(pron).offlineModelName
                                model != null && pack.isAarVoiceReady(model)
                            }
                            VoiceUtilsKt.isX4Voice(pron) -> {
                                val item = VoiceCatalog.toLegacyVoice(pron)
                                item != null && pack.isXfVoiceReady(item)
                            }
                            else -> false
                        }
                    }
                    // Without a pack, the service enters error status, plays the error sound,
                    // marks playState released, posts code 30 to show the speaker picker and
                    // refreshes the notification.
                    if (!packReady) {
                        TraceIds.logTrace(reason, "hear_ia_pause_blocked", "reason=no_network_no_offline voiceId=$pron")
                        inErrorStatus = true
                        clearPending()
                        MusicPlayer.getInstance().playErrorSound(this)
                        playState.released = true
                        EventBus.getDefault().post(PlayerEvent(0, 0, 30, "show_speaker_dialog", null))
                        updateNotification(playState.isPause)
                        return
                    }
                }
                // After an error, resuming restarts through the start action, which fetches the
                // chapter list again. Otherwise seek is called with -1, where progress_change
                // passes a real progress.
                if (inErrorStatus) {
                    TraceIds.logTrace(reason, "hear_ia_pause_retry_start", "reason=in_error_status")
                    inErrorStatus = false
                    handleIntent(Intent("start"))
                } else {
                    ttsManager.seek(this, -1)
                }
            }
            "start" -> {
                if (!isListeningAllowed("IA.start")) return
                readOnLoad = true
                inErrorStatus = false
                // p1 marks a start from the notification and is passed on to fetchChapterList.
                // When the current book has an id, loadNoText is called before the list is
                // fetched.
                val fromNotification = intent.getBooleanExtra("p1", false)
                val stub = playState.hearBean
                val chapter = stub?.book
                val bookId = chapter?._id
                if (bookId != null) BookNoTextUtil.loadNoText(bookId)
                playbackController.fetchChapterList(fromNotification, false)
                // Background music starts only when its setting is on and the stored index maps to
                // an item.
                if (SettingsPrefs.isBgMusicOn()) {
                    val music = VoiceConfig.getBgMusicIndex()
                    val player = MusicPlayer.getInstance()
                    MusicPlayer.getBgMusicItem(music)?.let { player.playBgMusic(it) }
                }
            }
            "speed_change" -> {
                // Restarts speech from speakStart at the new speed. AAR applies its own stored
                // speed. Xunfei stops, then sets PLAY_SPEED (default "50") before speaking from
                // speakStart minus speakOffset.
                if (playState.bookReadFinish) return
                val mgr = ttsManager
                val aar = mgr.aarEngine
                val xun = mgr.xunfeiEngine
                mgr.currentPosition = mgr.speakStart
                when (mgr.engineType) {
                    TtsEngineType.AAR -> {
                        aar.applySpeed()
                        aar.speak(mgr.currentPosition - mgr.speakOffset, mgr.text)
                    }
                    TtsEngineType.XUNFEI -> {
                        xun.speechSynthesizer?.stopSpeaking()
                        val speed = (PrefsHelper.getInstance(TingShuApp.appContext).prefs as SharedPreferences)
                            .getString("PLAY_SPEED", "50")
                        xun.speechSynthesizer?.setParameter("speed", speed)
                        val txt = mgr.text
                        val from = mgr.speakStart - mgr.speakOffset
                        xun.speakFrom(from, txt)
                    }
                }
            }
        }
    }

    /**
     * With a timer set, returns mm:ss from sleepMinutes minus sleepBase, read as milliseconds.
     * With no timer, returns the end-of-chapter text when index 1 is selected, and empty
     * otherwise. Example: a difference of 125000 gives 125 seconds and "02:05", and 3000 gives
     * "00:03". Minutes are not capped, so 6000000 gives "100:00".
     */
    fun formatSleepTime(): String {
        if (sleepMinutes == -1) {
            return if (SettingsPrefs.getTtsTimerSelectedIndex() == 1) getString(R.string.exghting) else ""
        }
        val ms = sleepMinutes - sleepBase
        val seconds = ms / 1000
        val minutes = (seconds / 60).toLong()
        val minuteText = minutes.toString()
        val minutePart = if (minutes < 10L) "0$minuteText" else minuteText
        val secs = (seconds % 60).toLong()
        val secText = secs.toString()
        return minutePart + ":" + (if (secs < 10L) "0$secText" else secText)
    }

    /**
     * The sleep timer's "end of chapter" choice when a chapter has been read to its end: playback
     * pauses with the position at the start of the next chapter, which the next play loads and
     * reads, and the choice goes back to off, as the timer's own end does.
     */
    fun stopAtChapterEnd(next: Int) {
        // The choice is reset first, so with no timer running the event posted below carries an
        // empty text.
        SettingsPrefs.setTtsTimerSelectedIndex(0)
        playState.setCurrentChar(next, true)
        ttsManager.chapterText = ""
        val pauseIntent = Intent("pause")
        pauseIntent.putExtra("p1", true)
        handleIntent(pauseIntent)
        EventBus.getDefault().post(PlayerEvent(0, 0, 28, "sleep_time", formatSleepTime()))
    }

    /**
     * Called from chapter_go when a forward move lands on an empty target that cannot be resolved
     * further. The pause comes first, then the flag is set, code 22 is posted, the finish sound
     * plays and a toast is shown. From then on, resume, voice and speed actions are refused until
     * progress_change seeks back before finishProgress.
     */
    fun onBookFinished() {
        val pauseIntent = Intent("pause")
        pauseIntent.putExtra("p1", true)
        handleIntent(pauseIntent)
        val c = playState
        c.bookReadFinish = true
        EventBus.getDefault().post(PlayerEvent(0, 0, 22, "pause_0817", null))
        MusicPlayer.getInstance().playFinishSound(this)
        ToastUtils.show(R.string.novel_end)
    }

    /**
     * Builds the whole notification again on each call, and returns without one when no book is
     * loaded. A cached cover is set at once when its URL matches. Otherwise Glide loads the cover
     * after posting, and CoverImageTarget receives the same views and builder.
     */
    fun updateNotification(isPaused: Boolean) {
        val stub = playState.hearBean
        val hearBook = stub?.book ?: return

        val launchIntent = Intent(this, MainActivity::class.java)
        launchIntent.putExtra("NOTIFICATION_TYPE", 2)
        launchIntent.putExtra("NOTIFICATION_FROM", true)
        launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        // The request code is the current time cut to an int, so each rebuild uses a new code.
        val reqCode = System.currentTimeMillis().toInt()
        // API 31 and later require a mutability flag on PendingIntents, so FLAG_IMMUTABLE is added
        // there.
        val pendingFlags = if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        PushAutoTrackHelper.hookIntentGetActivity(this, reqCode, launchIntent, pendingFlags)
        val launchPending = PendingIntent.getActivity(this, reqCode, launchIntent, pendingFlags)
        PushAutoTrackHelper.hookPendingIntentGetActivity(launchPending, this, reqCode, launchIntent, pendingFlags)

        val title = com.facebook.appevents.cloudbridge.c_2.g(hearBook.xsName ?: "")
        val chapterLabel = com.facebook.appevents.cloudbridge.c_2.g(hearBook.currChaName ?: "")
        val timeText = formatSleepTime()

        val remoteViews = RemoteViews(packageName, R.layout.notification_play)
        remoteViews.setTextViewText(R.id.playTitle, title)
        // When a timer text exists, the description shows the playend string in place of the
        // chapter name.
        remoteViews.setTextViewText(R.id.playDesc, if (!TextUtils.isEmpty(timeText)) getString(R.string.playend) else chapterLabel)
        remoteViews.setTextViewText(R.id.playTime, timeText)
        // When paused, the button shows the play icon; while playing, it shows the pause icon.
        remoteViews.setImageViewResource(R.id.pause, if (isPaused) R.mipmap.ic_notifiplay else R.mipmap.ic_notifipause)

        val coverUrl = hearBook.xsCover
        var coverApplied = false
        if (!coverUrl.isNullOrEmpty()) {
            val cached = coverBitmap
            if (coverUrl == this.coverUrl && cached != null && !cached.isRecycled) {
                remoteViews.setImageViewBitmap(R.id.ttscover, cached)
                coverApplied = true
            }
        }

        // Both buttons send broadcasts that noticeReceiver is registered for in onCreate. They
        // share request code 0 and differ only by action.
        val pauseIntent = Intent("nof_pause")
        PushAutoTrackHelper.hookIntentGetBroadcast(this, 0, pauseIntent, pendingFlags)
        val pausePending = PendingIntent.getBroadcast(this, 0, pauseIntent, pendingFlags)
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(pausePending, this, 0, pauseIntent, pendingFlags)
        val exitIntent = Intent("nof_exit")
        PushAutoTrackHelper.hookIntentGetBroadcast(this, 0, exitIntent, pendingFlags)
        val exitPending = PendingIntent.getBroadcast(this, 0, exitIntent, pendingFlags)
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(exitPending, this, 0, exitIntent, pendingFlags)
        remoteViews.setOnClickPendingIntent(R.id.pause, pausePending)
        remoteViews.setOnClickPendingIntent(R.id.quit, exitPending)

        // Channel playnow. The notification is silent, ongoing and not auto-cancelled, and the
        // same views serve as the normal and expanded content.
        val builder = NotificationCompat.Builder(this, "playnow")
            .setWhen(System.currentTimeMillis())
            .setColor(ContextCompat.getColor(this, R.color.colorF48273))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setSmallIcon(R.mipmap.ic_launcher_no)
            .setSound(null)
            .setVibrate(null)
            .setAutoCancel(false)
            .setOngoing(true)
            .setContent(remoteViews)
            .setCustomContentView(remoteViews)
            .setCustomBigContentView(remoteViews)
            .setContentIntent(launchPending)
        // Every rebuild posts under the same id, -9981, through
        // NotificationHelper.startForegroundCompat.
        NotificationHelper.startForegroundCompat(this, -9981, builder.build())

        // Any earlier load is cleared and coverRequestId is incremented before the new target is
        // created for this load.
        if (!coverApplied && !coverUrl.isNullOrEmpty()) {
            coverTarget?.let { Glide.with(this@HearService).clear(it) }
            coverRequestId++
            val target = CoverImageTarget(coverRequestId, this, coverUrl, remoteViews, builder)
            coverTarget = target
            // The cover is cut to 100 by 100 with a center crop and 4 dp rounded corners; the
            // default cover is the placeholder.
            Glide.with(this)
                .asBitmap()
                .transform(CenterCrop(), RoundedCorners(AppUtils.dp2px(4)))
                .placeholder(R.mipmap.ic_default_cover)
                .load(coverUrl)
                .override(100, 100)
                .into(target)
        }
    }

    /**
     * Returns no binder. The service is driven by start commands and EventBus events.
     */
    override fun onBind(intent: Intent): IBinder? = null

    @Suppress("DEPRECATION")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeNight(event: PlayerEvent) {
        val state = playState
        when (event.action) {
            "call_status_change" -> {
                when (event.playWord) {
                    // A ringing or active call pauses playback only if it is playing, and records
                    // that the call caused the pause.
                    TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                        if (!state.isPause) {
                            pausedByCall = true
                            val i = Intent("pause")
                            i.putExtra("p1", true)
                            handleIntent(i)
                        }
                    }
                    TelephonyManager.EXTRA_STATE_IDLE -> {
                        // When the call goes idle, the flag is cleared once the call had paused
                        // playback and it is still paused. Playback resumes only if
                        // AudioModeManager.isNotDrama is true.
                        if (pausedByCall && state.isPause) {
                            pausedByCall = false
                            if (AudioModeManager.isNotDrama) {
                                val i = Intent("pause")
                                i.putExtra("p1", false)
                                handleIntent(i)
                            }
                        }
                    }
                }
            }
            "media_bt_change" -> {
                val keyCode = event.code
                when (keyCode) {
                    // Headset hook and play/pause toggle. When paused, PauseRunnable mode 0 goes
                    // to runWhenReady; when playing, playback pauses directly.
                    KeyEvent.KEYCODE_HEADSETHOOK,
                    KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                        if (state.isPause) {
                            AudioModeManager.runWhenReady(this, PauseRunnable(this, 0))
                        } else {
                            val i = Intent("pause")
                            i.putExtra("p1", true)
                            handleIntent(i)
                        }
                    }
                    KeyEvent.KEYCODE_MEDIA_PLAY -> {
                        if (state.isPause) {
                            AudioModeManager.runWhenReady(this, PauseRunnable(this, 1))
                        }
                    }
                    KeyEvent.KEYCODE_MEDIA_PAUSE,
                    KeyEvent.KEYCODE_MEDIA_STOP -> {
                        if (!state.isPause) {
                            val i = Intent("pause")
                            i.putExtra("p1", true)
                            handleIntent(i)
                        }
                    }
                    KeyEvent.KEYCODE_MEDIA_NEXT -> {
                        // A nextChar below 0 means there is no next chapter, and a toast says so.
                        val next = state.nextChar
                        if (next >= 0) {
                            AudioModeManager.runWhenReady(this, ChapterGoRunnable(this, next, 1))
                        } else {
                            ToastUtils.show(R.string.nonext)
                        }
                    }
                    KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                        val stub = state.hearBean
                        // The previous chapter is currChar minus one. With no book, or at chapter
                        // 0, this is negative and a toast says there is none.
                        var prevIdx = (stub?.book?.currChar ?: -1) - 1
                        if (prevIdx < 0) prevIdx = -1
                        if (prevIdx >= 0) {
                            AudioModeManager.runWhenReady(this, ChapterGoRunnable(this, prevIdx, 0))
                        } else {
                            ToastUtils.show(R.string.nopre)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        val mgr = ttsManager
        val xun = mgr.xunfeiEngine
        // When the Xunfei synthesizer is already speaking, its setup is left alone. Otherwise it
        // is created if missing and configured once, and the initialized flag keeps later onCreate
        // calls from configuring it again.
        if (xun.speechSynthesizer?.isSpeaking != true) {
            xun.service = this
            if (!xun.initialized) {
                if (xun.speechSynthesizer == null) {
                    xun.speechSynthesizer = SpeechSynthesizer.createSynthesizer(this, xun.tTSResultDispatcher)
                }
                // Passing null for params clears any earlier parameters before the rest are set.
                xun.speechSynthesizer?.setParameter("params", null)
                xun.applyVoiceParams()
                val speed = (PrefsHelper.getInstance(TingShuApp.appContext).prefs as SharedPreferences)
                    .getString("PLAY_SPEED", "50")
                xun.speechSynthesizer?.setParameter("speed", speed)
                xun.speechSynthesizer?.setParameter("pitch", "50")
                xun.speechSynthesizer?.setParameter("volume", "100")
                xun.speechSynthesizer?.setParameter("stream_type", "3")
                // The synthesizer does not request audio focus itself. Audio is written as PCM to
                // tts.pcm under FileUtils.TTS_DIR.
                xun.speechSynthesizer?.setParameter("request_audio_focus", "false")
                xun.speechSynthesizer?.setParameter("audio_format", "pcm")
                xun.speechSynthesizer?.setParameter("tts_audio_path", FileUtils.TTS_DIR + "tts.pcm")
                xun.initialized = true
            }
        }

        mgr.aarEngine.init(this)

        val c = playState
        // onDestroy sets this back to false.
        c.serviceRunning = true

        val filter = IntentFilter()
        filter.addAction("nof_exit")
        filter.addAction("nof_pause")
        ContextCompat.registerReceiver(this, noticeReceiver.value, filter, ContextCompat.RECEIVER_EXPORTED)

        // firstInit runs after both engines are set up, and the controller's view is attached
        // after that.
        mgr.firstInit(AppContainer(this))

        val handler = HearPlaybackHandler(this)
        playbackController.view = handler

        mainHandler.postDelayed(startupTask, 5000L)
        // The notification is posted last, showing the current pause state.
        updateNotification(c.isPause)
    }

    /**
     * Undoes onCreate. It unregisters from EventBus, stops Xunfei, resets every AAR field,
     * releases the MusicPlayer primary player, unregisters the receiver, drops all Handler work
     * and the cover load, and removes the foreground notification.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        val mgr = ttsManager

        val xun = mgr.xunfeiEngine
        if (xun.speechSynthesizer != null) {
            xun.speechSynthesizer?.stopSpeaking()
            xun.cancelled = true
            PrefsHelper.getInstance(TingShuApp.appContext).putBoolean("SKIPBYVOICE", true)
            xun.progressListener?.destroy()
        }

        // The AAR engine is released, and every field is cleared with initialized set to false, so
        // aarEngine.init in the next onCreate finds an uninitialized engine.
        val aar = mgr.aarEngine
        aar.synthesizer?.release()
        aar.synthesizer = null
        aar.initialized = false
        aar.progressListener = null
        aar.context = null
        aar.preloadKey = null
        aar.text = null
        aar.rangeStart = 0
        aar.currentPos = 0

        val player = MusicPlayer.getInstance()
        val mediaPlayer = player.primary as MediaPlayer?
        if (mediaPlayer != null) {
            mediaPlayer.stop()
            (player.primary as MediaPlayer).release()
            player.primary = null
        }

        unregisterReceiver(noticeReceiver.value)
        mainHandler.removeCallbacks(sleepTickTask)
        mainHandler.removeCallbacks(pauseTimeoutTask)
        mainHandler.removeCallbacks(startupTask)
        // Also drops any other callbacks or messages still posted to mainHandler.
        mainHandler.removeCallbacksAndMessages(null)
        coverTarget?.let { Glide.with(this@HearService).clear(it) }
        coverTarget = null
        coverBitmap = null
        coverUrl = null
        coverRequestId = 0L
        PhoneStateUtil.mediaSession?.release()
        PhoneStateUtil.onServiceStopped(this)

        playState.serviceRunning = false
        // STOP_FOREGROUND_REMOVE removes the notification when the service leaves the foreground.
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
    }

    /**
     * A null intent, or one without an action, falls straight through to the default result. For
     * start and chapter_go, the notification is posted before handling. Every handled action then
     * calls PhoneStateUtil.onServiceStarted.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)
        return if (intent == null) {
            super.onStartCommand(null, flags, startId)
        } else {
            val act = intent.action
            if (act == null) {
                super.onStartCommand(intent, flags, startId)
            } else {
                if (act == "start" || act == "chapter_go") {
                    updateNotification(playState.isPause)
                }
                handleIntent(intent)
                PhoneStateUtil.onServiceStarted(this)
                super.onStartCommand(intent, flags, startId)
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * 当前发音人有对应的离线发音人时切换过去；离线包未下载则提示选择发音人。
         * 返回是否已处理。
         */
        @JvmStatic
        fun switchToOfflineVoice(service: HearService): Boolean {
            val voiceId = VoiceConfig.getVoiceId()
            // Only X4 voices that have a legacy counterpart are handled. Every other voice returns
            // false so the caller can go on.
            if (VoiceUtilsKt.isX4Voice(voiceId)) {
                val offlineVoice = VoiceCatalog.toLegacyVoice(voiceId)
                if (offlineVoice != null) {
                    val ready = TtsOfflinePackManager.getInstance(service).isXfVoiceReady(offlineVoice)
                    // With nothing pending and playback already paused, it only clears the flag
                    // and reports the switch as handled, with no pause and no tip.
                    if (!service.notifyPending && service.playState.isPause) {
                        service.clearPending()
                        return true
                    }
                    val pauseIntent = Intent("pause")
                    pauseIntent.putExtra("p1", true)
                    service.handleIntent(pauseIntent)
                    service.clearPending()
                    // With the offline pack present, a switch tip is played and
                    // MultiHolder moves to offlineVoice when it ends. Without it, the error tip
                    // and the speaker picker are shown.
                    if (ready) {
                        service.inErrorStatus = false
                        MusicPlayer.getInstance().playRaw(
                            service, R.raw.online2offline, MultiHolder(offlineVoice, service)
                        )
                        return true
                    }
                    // Same error path as an offline resume without a pack, except the notification
                    // is not refreshed.
                    service.inErrorStatus = true
                    MusicPlayer.getInstance().playErrorSound(service)
                    service.playState.released = true
                    EventBus.getDefault().post(PlayerEvent(0, 0, 30, "show_speaker_dialog", null))
                    return true
                }
            }
            return false
        }

        /** 使用 AAR 引擎时预加载下一章已缓存的文本。 */
        @JvmStatic
        fun preloadNextChapter(service: HearService, chapterIndex: Int) {
            val bean = service.playState.hearBean ?: return
            val chapters = bean.loadByChapterList ?: return
            // A next index out of range, such as when chapterIndex is the last chapter, returns
            // without any work.
            val nextIndex = chapterIndex + 1
            if (nextIndex < 0 || nextIndex >= chapters.size) return
            val chapter = chapters[nextIndex]
            // Only a chapter already present in ChapterCache, with content that is not blank, is
            // preloaded.
            if (!ChapterCache.hasChapterCache(chapter)) return
            val content = ChapterCache.readChapterContent(chapter)
            if (content == null || content.isBlank()) return
            val text = VoiceConfig.buildSpeakText(content, chapter.durChapterName)!!
            val mgr = service.ttsManager
            // Skipped unless detectEngineType reports AAR at this moment.
            if (text.isBlank() || TtsPlaybackManager.detectEngineType() != TtsEngineType.AAR) return
            val aar = mgr.aarEngine
            if (text.isBlank()) return
            // aar.context is null after onDestroy, so a stopped service does no preload.
            val context = aar.context ?: return
            val voiceId = VoiceConfig.getVoiceId()!!
            // The voice must be a known AAR voice or a WX model.
            if (TtsConstants.AarVoice.find(voiceId) == null && !Speaker.isWxModel(voiceId)) return
            val speaker = TtsConstants.AarVoice.toSpeaker(voiceId)
            // highQuality is false only for offline voices.
            val highQuality = !VoiceUtilsKt.isOfflineVoice(voiceId)
            // The key combines the voice, the quality, the text length and the text hash, so the
            // same text with the same voice is not preloaded twice in a row. Example: voice v at
            // high quality with 5000 characters gives v|true|5000|hash.
            val key = "$voiceId|$highQuality|${text.length}|${text.hashCode()}"
            if (key == aar.preloadKey) return
            try {
                PreloadManager.getInstance(context).preload(
                    text, speaker, highQuality, SentenceSplitterStrategy.PUNCTUATION
                )
                // The key is stored only after preload returns without throwing, so a failed
                // preload is tried again on the next call.
                aar.preloadKey = key
            } catch (e: Throwable) {
                // 预加载失败时忽略
            }
        }

        @JvmStatic
        fun isListeningAllowed(action: String): Boolean {
            val allowed = AudioModeManager.isNotDrama
            val traceId = TraceIds.currentTraceId
            if (!traceId.isBlank()) {
                TraceIds.logTrace(
                    traceId, "hear_ensure_listening_allowed",
                    "action=$action allowed=$allowed mode=${AudioModeManager.mode}"
                )
            }
            return allowed
        }
    }
}

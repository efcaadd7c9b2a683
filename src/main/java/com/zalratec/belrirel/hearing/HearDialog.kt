/*
 * A full-screen player dialog for listening to a book: it shows the current chapter, title, cover,
 * seek bar, sleep timer and a banner ad, and sends the user's taps to HearService as commands.
 * Taps reach PlayLayoutListener, which first runs consumeErrorFlag so that a pending chapter,
 * sound or TTS error is retried instead of the requested action. PlayerEvent messages from
 * EventBus come in through onChangeNight; they update the layout and raise error dialogs, whose
 * show methods set the pending flags that consumeErrorFlag later clears. bindViews must run before
 * any event or refresh, because it assigns playLayout and registers with EventBus, and dismiss
 * undoes both.
 */
package com.zalratec.belrirel.hearing

import lib.res.R as LibR
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.beans.CheckData
import com.zalratec.belrirel.beans.HearBook
import com.zalratec.belrirel.page.setting.PlayLayout
import com.zalratec.belrirel.ui.activity.MainActivity
import com.zalratec.belrirel.ui.activity.TingShuActivity
import com.zalratec.belrirel.utils.AppUtils
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.banner.BannerAdListener
import com.tradplus.ads.open.banner.TPBanner
import dialogs.ChapterErrorDialog
import dialogs.CollectDialog
import dialogs.IndexedClickListener
import dialogs.SoundErrorDialog
import dialogs.TtsErrorDialog
import dialogs.BaseDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import core.HearController
import core.SettingStore
import voice.VoiceConfig
import events.OpenMainEvent
import events.PlayerEvent
import guide.PremiumGuide
import tools.BookCollection
import tools.ChapterUtils
import tools.SoundSettings
import ads.interstitial.InterstitialAdManager
import com.zalratec.belrirel.utils.ToastUtils
import kotlin.collections.n_2
import listeners.IndexedClickListenerAlt

class HearDialog(context: Context) : BaseDialog(context) {

    /**
     * Assigned only in bindViews; touching it earlier, from refreshChapter, togglePlayback or an
     * event, throws UninitializedPropertyAccessException.
     */
    lateinit var playLayout: PlayLayout
    /**
     * Host activity, set from outside; while it is null, loadBannerAd does nothing, onOpenMain
     * only posts OpenMainEvent and dismiss finishes nothing.
     */
    var activity: Activity? = null
    /**
     * Each error dialog is built on its first show and then reused, so its listener and button
     * wiring are set up once per HearDialog.
     */
    private var soundErrorDialog: SoundErrorDialog? = null
    private var ttsErrorDialog: TtsErrorDialog? = null
    private var chapterErrorDialog: ChapterErrorDialog? = null
    /**
     * Non-null from the first successful loadBannerAd until dismiss destroys it; loadBannerAd uses
     * it as a guard so only one banner is created.
     */
    private var bannerAd: TPBanner? = null
    /**
     * True from onSeekStart until onProgressChanged, so that "captions" events don't pull the seek
     * bar away from under the user's finger.
     */
    private var seeking = false
    /**
     * The pending flags are set whenever the matching error dialog is shown, and cleared by
     * consumeErrorFlag or by the dialog's retry or offline button.
     */
    private var soundErrorPending = false
    private var ttsErrorPending = false
    private var chapterErrorPending = false
    /**
     * Resolved on first use; refreshChapter calls HearController.getInstance() directly for its
     * second lookup.
     */
    private val hearHelp by lazy {
        HearController.getInstance()
    }

    // Bit flags selecting which pending error dialogs an action checks first
    private val chapterFlag = 1
    /**
     * Each flag is a separate bit, so they can be joined with or and tested with and, e.g.
     * soundFlag or ttsFlag = 6.
     */
    private val soundFlag = 2
    private val ttsFlag = 4

    /**
     * Returns before registering when view is null; otherwise the EventBus registration made here
     * is the one dismiss later removes.
     */
    override fun bindViews(view: View?) {
        view ?: return
        EventBus.getDefault().register(this)
        playLayout = view.findViewById(R.id.playView)
        playLayout.setClick(PlayLayoutListener())
    }

    /**
     * Stretches the dialog to fill the screen in both directions and sets the window animation
     * style.
     */
    override fun setupWindow() {
        val window = getWindow()
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.attributes.windowAnimations = R.style.PlayAnimation
        }
    }

    /**
     * Exposes the lazily created controller to callers outside the dialog.
     */
    public fun getHearHelp(): HearController {
        return hearHelp
    }

    /**
     * Android accepts requestWindowFeature only before content is added to the window, so the
     * title bar is dropped here, next to the layout id.
     */
    override fun getLayoutId(): Int {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return R.layout.dialog_globlehear
    }

    /**
     * Updates chapter name, cover and title from the current bean, then the chapter text; returns
     * early with partial updates if the bean or chapter list is missing, and leaves the old text
     * when the current chapter has no content.
     */
    fun refreshChapter() {
        val bean = hearHelp.currentBean() ?: return
        val hearBook = bean.book
        playLayout.setCurrentCharText(hearBook.currChaName)
        playLayout.setCoverTts(hearBook.xsCover)
        val bookTitle = com.facebook.appevents.cloudbridge.c_2.g(hearBook.xsName)
        playLayout.titleView.setText(bookTitle)
        val hearBean = HearController.getInstance().currentBean() ?: return
        val list = hearBean.loadByChapterList
        if (list.isNullOrEmpty()) return
        // currChar is the index of the current chapter in the loaded chapter list.
        val currentChapter = list[hearBook.currChar]
        if (ChapterUtils.hasContent(currentChapter)) {
            var text = ChapterUtils.readContent(currentChapter)
            // Builds the text shown in the layout from the chapter content together with its
            // chapter name.
            text = VoiceConfig.buildSpeakText(text, hearBean.book.currChaName)
            playLayout.setChapterContent(text)
        }
    }

    /**
     * When the controller is paused, it only asks the service to resume with t; otherwise it sets
     * up the playing state (button image, content view, banner, seek bar max). It calls syncState
     * in both cases.
     */
    fun togglePlayback(t: Boolean) {
        if (hearHelp.isPaused) {
            HearService.resume(context, t)
        } else {
            playLayout.playPauseButton.setImageResource(LibR.string.material_timepicker_minute)
            playLayout.loadingView.showContent()
            loadBannerAd()
            playLayout.setSeekBarMax(hearHelp.maxProgress)
        }
        hearHelp.syncState()
    }

    /**
     * Routes PlayLayout callbacks; most playback actions are guarded by consumeErrorFlag so a
     * pending error is dealt with first.
     */
    inner class PlayLayoutListener : PlayLayout.Listener {

        override fun onReloadClick() {
            playLayout.loadingView.showLoading()
            // Passing false means a paused controller resumes with false, the same value the error
            // retries use.
            togglePlayback(false)
        }

        /**
         * seeking is cleared before the error check so that, even when the seek is swallowed by a
         * retry, captions start moving the bar again.
         */
        override fun onProgressChanged(seekBar: Int) {
            seeking = false
            if (consumeErrorFlag(soundFlag or ttsFlag)) {
                return
            }
            HearService.progressChange(context, seekBar)
        }

        override fun onSpeedChanged() {
            if (consumeErrorFlag(soundFlag or ttsFlag)) {
                return
            }
            HearService.sendCommand(context, "speed_change")
        }

        override fun onSleepChanged(sleepTime: Int) {
            if (consumeErrorFlag(soundFlag or ttsFlag)) {
                return
            }
            HearService.sleepChange(context, sleepTime)
        }

        /**
         * Chapter picks skip the error check and go straight to the service.
         */
        override fun onChapterSelected(index: Int) {
            HearService.playChapter(context, index)
        }

        /**
         * Opens the main page only when the host is MainActivity; the event is posted in every
         * case.
         */
        override fun onOpenMain() {
            val act = activity
            if (act is MainActivity) {
                act.openMainPage()
            }
            EventBus.getDefault().post(OpenMainEvent())
        }

        /**
         * Example: currChar 5 plays chapter 4; currChar 0 gives -1 and shows the "no previous"
         * toast, as does a missing bean.
         */
        override fun onPrevClick() {
            if (consumeErrorFlag(soundFlag or ttsFlag)) {
                return
            }
            var prevIndex = -1
            val temp = hearHelp.currentBean()
            if (temp != null) {
                val hearBook = temp.book
                prevIndex = hearBook.currChar - 1
                if (prevIndex < 0) {
                    prevIndex = -1
                }
            }
            if (prevIndex >= 0) {
                HearService.playChapter(context, prevIndex)
            } else {
                ToastUtils.showToast(R.string.nopre)
            }
        }

        override fun onNextClick() {
            if (consumeErrorFlag(soundFlag or ttsFlag)) {
                return
            }
            // A negative index means there is no next chapter, and a toast is shown instead.
            val nextIndex = hearHelp.nextChapterIndex()
            if (nextIndex >= 0) {
                HearService.playChapter(context, nextIndex)
            } else {
                ToastUtils.showToast(R.string.nonext)
            }
        }

        override fun onSeekStart() {
            seeking = true
        }

        /**
         * Only a pending TTS error blocks this; a sound error does not.
         */
        override fun onPronunciationSelected(position: Int, checkData: CheckData) {
            if (consumeErrorFlag(ttsFlag)) {
                return
            }
            applyPronunciation(position, checkData)
        }

        /**
         * Sets isSoundOverride to true, which is the condition consumeErrorFlag needs before it
         * handles a pending sound error; applyPronunciation sets it back to false.
         */
        override fun onSoundSelected(checkData: CheckData) {
            if (consumeErrorFlag(ttsFlag)) {
                return
            }
            hearHelp.isSoundOverride = true
            SoundSettings.setOnlineType(checkData.onLineType)
            HearService.sendCommand(context, "pronunciation_change")
        }

        override fun onPlayPauseClick(t: Boolean) {
            if (consumeErrorFlag(soundFlag or ttsFlag)) {
                return
            }
            // At the end of the novel the pause or play request is replaced by the guide and a
            // toast.
            if (hearHelp.isEndOfNovel) {
                PremiumGuide.getInstance().show(context)
                ToastUtils.showToast(R.string.novel_end)
                return
            }
            HearService.pause(context, t)
        }

        /**
         * Closes the player at once when there is no bean or the book is already collected;
         * otherwise it asks first, and AddBookCallback decides whether to save and close.
         */
        override fun onCollectClick() {

            val bean = hearHelp.currentBean()
            if (bean == null) {
                HearPlayerManager.getInstance().close()
                return
            }
            val book = bean.book
            if (BookCollection.isCollected(book._id)) {
                HearPlayerManager.getInstance().close()
                return
            }
            val dialog = CollectDialog(context)
            dialog.titleView.setText(R.string.collectdesc)
            dialog.confirmButton.setText(R.string.collectit)
            dialog.setHeading(R.string.collectbook)
            dialog.setCallback(AddBookCallback(book))
            dialog.show()
        }

        override fun onOpenDetail() {
            // Pauses playback before leaving for the book detail screen, then closes the player.
            if (!hearHelp.isPaused) {
                HearService.pause(context, true)
            }
            HearPlayerManager.getInstance().close()
            TingShuActivity.startWithBook(activity, hearHelp.currentBean()?.book)
        }
    }

    /**
     * Does nothing unless p2 is true; it then copies the controller's chapter index, offset and
     * band into the book, resets screenOffset to 0, saves the book, broadcasts "stars_update" with
     * its id, and closes the player only when p1 is also true.
     */
    inner class AddBookCallback(var book: HearBook?) : Function2<Boolean?, Boolean?, Unit> {
        override fun invoke(p1: Boolean?, p2: Boolean?): Unit {
            if (p2 == true) {
                var position = hearHelp.currentIndex
                var offset = hearHelp.currentOffset
                var band = hearHelp.band
                // The controller values are read before this check, but nothing is written when
                // book is null.
                val bookInfo = book ?: return
                bookInfo.currChar = position
                bookInfo.offset = offset
                bookInfo.screenOffset = 0
                bookInfo.hearRecord = band
                BookCollection.addBook(bookInfo)
                // Sent through LocalBroadcastManager, so only receivers in this app process get
                // the update.
                var intent = Intent("stars_update")
                intent.putExtra("marker_id", bookInfo._id)
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                if (p1 == true) {
                    HearPlayerManager.getInstance().close()
                }
            }
        }
    }

    // Returns true when a pending error for one of the given flags was handled instead of the action
    private fun consumeErrorFlag(flag: Int): Boolean {
        // Checks are made in the order chapter, sound, TTS, and the first match wins. With flag 6
        // (sound or TTS), 6 and 1 is 0, so a pending chapter error is skipped. Each matching
        // branch clears its flag and returns true either way: offline it shows the dialog again,
        // online it resumes playback.
        if ((flag and chapterFlag) == chapterFlag && chapterErrorPending) {
            chapterErrorPending = false
            val netAvailable = AppUtils.isNetworkAvailable()
            if (!netAvailable) {
                // Dismissing and calling showChapterError sets the flag back to pending, so the
                // next guarded action checks again; when no dialog exists yet, nothing is shown.
                chapterErrorDialog?.let {
                    it.dismiss()
                    showChapterError()
                }
                return true
            } else {
                HearService.resume(context, false)
                return true
            }
        }
        // A pending sound error only counts while isSoundOverride is true; otherwise it falls
        // through to the TTS check.
        if ((flag and soundFlag) == soundFlag && soundErrorPending && hearHelp.isSoundOverride) {
            soundErrorPending = false
            val netAvailable = AppUtils.isNetworkAvailable()
            if (!netAvailable) {
                soundErrorDialog?.let {
                    it.dismiss()
                    showSoundError()
                }
                return true
            } else {
                HearService.resume(context, false)
                return true
            }

        }
        if ((flag and ttsFlag) == ttsFlag && ttsErrorPending) {
            ttsErrorPending = false
            val netAvailable = AppUtils.isNetworkAvailable()
            if (!netAvailable) {
                ttsErrorDialog?.let {
                    it.dismiss()
                    showTtsError()
                }
                return true
            } else {
                HearService.resume(context, false)
                return true
            }

        }
        return false
    }

    /**
     * Marks the error as pending even when the dialog is already visible; it then either does
     * nothing, shows the existing dialog again, or builds and wires a new one.
     */
    private fun showChapterError() {
        chapterErrorPending = true
        if (chapterErrorDialog?.isShowing == true) {
            return
        }
        if (chapterErrorDialog != null) {
            chapterErrorDialog?.show()
            return
        }
        val dialog = ChapterErrorDialog(context)
        val listener = object : ChapterErrorDialog.ChapterErrorListener {
            // Retry clears the flag; with no network it shows the dialog again, which sets the
            // flag once more.
            override fun onRetry() {
                chapterErrorPending = false
                if (AppUtils.isNetworkAvailable()) {
                    HearService.resume(context, false)
                } else {
                    chapterErrorDialog?.let {
                        it.dismiss()
                        showChapterError()
                    }
                }
                n_2.v("audio_errtips_chapter_click", "act", "retry")
            }

            override fun onClose() {
                n_2.v("audio_errtips_chapter_click", "act", "close")
            }
        }
        dialog.retryButton.setOnClickListener(IndexedClickListenerAlt(dialog, listener, 6))
        dialog.closeButton.setOnClickListener(com.google.android.material.snackbar.a_2(dialog, listener, 11))
        // Stored only after its buttons are wired, so later calls reuse a dialog that is fully set
        // up.
        chapterErrorDialog = dialog
        dialog.show()
    }

    /**
     * Same lifecycle as showChapterError, plus an offline button that switches to an offline
     * voice.
     */
    private fun showSoundError() {
        soundErrorPending = true
        if (soundErrorDialog?.isShowing == true) {
            return
        }
        if (soundErrorDialog != null) {
            soundErrorDialog?.show()
            return
        }
        val dialog = SoundErrorDialog(context)
        val listener = object : SoundErrorDialog.SoundErrorListener {
            override fun onRetry() {
                soundErrorPending = false
                if (AppUtils.isNetworkAvailable()) {
                    HearService.resume(context, false)
                } else {
                    soundErrorDialog?.let {
                        it.dismiss()
                        showSoundError()
                    }
                }
                n_2.v("audio_errtips_sounds_click", "act", "retry")

            }

            // offlineFallback returns a pair: first indexes the list from soundOptions(false), and
            // second is the position passed to applyPronunciation, which also resets
            // isSoundOverride.
            override fun onOffline() {
                soundErrorPending = false
                val pair = hearHelp.offlineFallback()
                applyPronunciation(pair.second, hearHelp.soundOptions(false)[pair.first])
                n_2.v("audio_errtips_sounds_click", "act", "offline")
            }

            override fun onClose() {
                n_2.v("audio_errtips_sounds_click", "act", "close")
            }
        }
        dialog.retryButton.setOnClickListener(IndexedClickListener(dialog, listener, 0))
        dialog.closeButton.setOnClickListener(com.google.android.material.snackbar.a_2(dialog, listener, 12))
        dialog.offlineButton.setOnClickListener(IndexedClickListener(dialog, listener, 1))
        soundErrorDialog = dialog
        dialog.show()
    }

    /**
     * Same lifecycle as showChapterError; closing leaves ttsErrorPending set, so the next guarded
     * action retries.
     */
    private fun showTtsError() {
        ttsErrorPending = true
        if (ttsErrorDialog?.isShowing == true) {
            return
        }
        if (ttsErrorDialog != null) {
            ttsErrorDialog?.show()
            return
        }
        val dialog = TtsErrorDialog(context)
        val listener = object : TtsErrorDialog.TtsErrorListener {
            override fun onRetry() {
                ttsErrorPending = false
                if (AppUtils.isNetworkAvailable()) {
                    HearService.resume(context, false)
                } else {
                    ttsErrorDialog?.let {
                        it.dismiss()
                        showTtsError()
                    }
                }
            }

            override fun onClose() {
            }
        }
        dialog.retryButton.setOnClickListener(IndexedClickListenerAlt(dialog, listener, 7))
        dialog.closeButton.setOnClickListener(com.google.android.material.snackbar.a_2(dialog, listener, 13))
        ttsErrorDialog = dialog
        dialog.show()
    }

    /**
     * Stores position under "TYPESOUND" and asks the service to apply the change; it resets
     * isSoundOverride, unlike onSoundSelected.
     */
    private fun applyPronunciation(position: Int, checkData: CheckData) {
        hearHelp.isSoundOverride = false
        SoundSettings.setOnlineType(checkData.onLineType)
        SettingStore.instance.putInt(position, "TYPESOUND")
        HearService.sendCommand(context, "pronunciation_change")
    }

    /**
     * Finishes a TingShuActivity host, stops the layout and releases the banner before the dialog
     * closes; EventBus is unregistered last.
     */
    override fun dismiss() {
        val act = activity
        if (act is TingShuActivity) {
            act.finish()
        }
        playLayout.stop()
        bannerAd?.onDestroy()
        bannerAd = null
        super.dismiss()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Dispatches PlayerEvent by its type on the main thread; index and value mean different things
     * for each type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeNight(ev: PlayerEvent) {
        Gson().toJson(ev)
        val what = ev.type
        val arg1 = ev.index
        val arg2 = ev.value
        when (what) {
            "error_content" -> {
                playLayout.loadingView.showContent()
                showChapterError()
                playLayout.stop()
            }
            "power_change" -> {
                playLayout.updatePower()
            }
            "chapter_change"->{
                // A missing index is treated as 0: index sets the seek bar progress and value sets
                // its maximum.
                var index = arg1
                if (index == null) {
                    index = 0
                }
                playLayout.setSeekBarProgress(index)
                playLayout.setSeekBarMax(arg2)
                refreshChapter()
                playLayout.loadingView.showContent()
            }else->{
             when(what){
                 "sleep_time"->{
                     var temp = ev.text
                     // Only an empty string resets the timer display; null text falls into the
                     // else branch and is passed to setText.
                     if (temp?.isEmpty()==true){
                         playLayout.sleepTime = 0
                         playLayout.sleepButton.setBackgroundResource(R.color.transparent)
                         playLayout.sleepButton.setText(R.string.playset1)
                     }else{
                         playLayout.sleepButton.setBackgroundResource(LibR.id.peekHeight)
                         playLayout.sleepButton.setText(temp)
                     }
                 }
                 "captions" -> {
                     // The bar follows playback progress (value) only while the user is not
                     // dragging it.
                     if (!seeking) {
                         playLayout.setSeekBarProgress(arg2)
                     }
                     var text = ev.text
                     playLayout.setCurrentReadText(text)

                 }
                 "finishContent"->{
                     var text = ev.text
                     playLayout.setChapterContent(text)
                 }
                 "error_tts"->{
                     // A value of 0 raises the sound error; otherwise an index of 0 raises the TTS
                     // error; any other pair only hides the spinner.
                     playLayout.loadingView.showContent()
                     if (arg2 == 0) {
                         showSoundError()
                         playLayout.stop()
                     } else if (arg1 ==0){
                         showTtsError()
                         playLayout.stop()
                     }
                 }
                 "error_dictionary"->{
                     playLayout.loadingView.showError()
                 }
                 "pause_0817"->{
                     // When playing, it closes any visible error dialog but leaves the pending
                     // flags set, so the next guarded action still runs its retry.
                     if (hearHelp.isPaused){
                         playLayout.playPauseButton.setImageResource(LibR.string.material_timepicker_pm)
                     }else{
                         playLayout.loadingView.showContent()
                         playLayout.playPauseButton.setImageResource(LibR.string.material_timepicker_minute)
                         loadBannerAd()
                         chapterErrorDialog?.let {
                             if (it.isShowing){
                                 it.dismiss()
                             }
                         }
                         ttsErrorDialog?.let {
                             if (it.isShowing){
                                 it.dismiss()
                             }
                         }
                         soundErrorDialog?.let {
                             if (it.isShowing){
                                 it.dismiss()
                             }
                         }
                     }
                 }
             }
            }
        }
    }

    /**
     * Creates the banner once, only while the host activity is alive, and puts it in the layout's
     * banner container before loading.
     */
    private fun loadBannerAd() {
        if (bannerAd != null) {
            return
        }
        val activity = this.activity
        if (activity == null || activity.isDestroyed || activity.isFinishing) {
            return
        }
        bannerAd = TPBanner(this.activity)
        // Clears the container first, so only the new banner view is inside it.
        playLayout.banner.removeAllViews()
        playLayout.banner.addView(bannerAd)
        bannerAd?.apply {
            setAdListener(object : BannerAdListener() {
                override fun onAdLoaded(info: TPAdInfo?) {
                    super.onAdLoaded(info)
                    n_2.x(
                        "mob_banner_audio_load",
                        "mob_id",
                        info?.adSourceId,
                        "callback",
                        "done",
                        "type",
                        info?.adSourceName
                    )
                    // The container becomes visible only after an ad has loaded.
                    playLayout.banner.visibility = View.VISIBLE
                }

                override fun onAdLoadFailed(adError: TPAdError?) {
                    super.onAdLoadFailed(adError)
                    n_2.w(
                        "mob_banner_audio_load",
                        "err_code",
                        adError?.errorCode.toString(),
                        "callback",
                        "fail-" + adError?.errorMsg
                    )
                }

                override fun onAdImpression(info: TPAdInfo?) {
                    super.onAdImpression(info)
                    n_2.w(
                        "mob_banner_audio_show",
                        "mob_id",
                        info?.adSourceId,
                        "type",
                        info?.adSourceName
                    )

                }

                override fun onAdClicked(info: TPAdInfo?) {
                    super.onAdClicked(info)
                    n_2.w(
                        "mob_banner_audio_click",
                        "mob_id",
                        info?.adSourceId,
                        "type",
                        info?.adSourceName
                    )
                    // A banner click also records a time through
                    // InterstitialAdManager.recordShowTime.
                    InterstitialAdManager.recordShowTime()
                }
            })
            // The ad unit id comes from a string resource read through the dialog's context.
            val adId = this@HearDialog.context.getString(R.string.adid_banner_hear)
            loadAd(adId)
        }
    }
}

/*
 * Keeps one process-wide audio mode that arbitrates between listening playback and drama video.
 * Each switch request calls enterSwitchingMode, which sets a SWITCHING_ value and arms a 12-second
 * fallback to NONE. The fallback is cancelled once setStableMode settles the mode. Hear events
 * from the event bus settle the mode after pauses or errors, and runOnMainThread moves work onto
 * the main looper. The mode fields are plain fields read and written without a lock.
 */
package app.playback2

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.listenxs.txsplayer.R
import com.qq.wx.offlinevoice.synthesizer.preload.PreloadManager
import com.zalratec.belrirel.audio.AudioMode
import com.zalratec.belrirel.hearing.TtsEngineType
import com.zalratec.belrirel.hearing.TtsPlaybackManager
import com.zalratec.belrirel.hearutil.HearManager

import org.greenrobot.eventbus.Subscribe

import events.PlayerEvent


import java.lang.ref.WeakReference
import java.util.Objects

import org.greenrobot.eventbus.ThreadMode

import app.bridge.CallbackBridge

import player2.MusicPlayer

object AudioModeManager {
    @JvmField
    var mode: AudioMode = AudioMode.NONE

    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The nanoTime of the latest switch, or 0 once the mode is stable. A fallback timeout acts
     * only when this still equals the stamp it captured.
     */
    var modeSwitchTime = 0L
    /**
     * Holds the one fallback that is currently armed, so a new switch or a stable mode can remove
     * it from the handler.
     */
    var pendingTimeout: Runnable? = null
    @JvmField
    var listenerRef: WeakReference<AudioHost>? = null
    var isEnabled = false
    var registered = false

    @JvmStatic
    val isListeningPlaying: Boolean
        get() {
            val instance = HearManager.getInstance()
            return instance.serviceRunning && instance.hearBean != null && !instance.isPause
        }

    fun logEvent(event: String, detail: String) {
        val traceId = TraceIds.currentTraceId
        // With no current trace id the event is dropped rather than logged without one.
        if (traceId.isBlank()) {
            return
        }
        TraceIds.logTrace(traceId, event, detail)
    }

    // Runs the action on the main thread unless a mode switch is in progress
    @JvmStatic
    fun runWhenReady(tag: Context, action: Runnable) {
        runOnMainThread {
            val m = mode
            val isNotStable = m == AudioMode.SWITCHING_TO_LISTENING || m == AudioMode.SWITCHING_TO_DRAMA
            val id = TraceIds.currentTraceId
            // While a switch is in progress the action is only logged and then discarded; it is
            // not queued to run later.
            if (isNotStable) {
                TraceIds.logTrace(
                    id,
                    "audio_mode_run_deferred",
                    "currentMode=$m"
                )
            } else {
                // The action is posted even on the main thread, so it runs on a later loop pass,
                // after the caller returns.
                Handler(Looper.getMainLooper()).post(action)
            }
        }
    }

    @JvmStatic
    fun runExplicitDrama(task: Runnable, traceId: String, source: String) {
        val detail = "mode=$mode source=$source"
        TraceIds.logTrace(traceId, "request_explicit_drama_run_action", detail)
        task.run()
    }

    @JvmStatic
    fun runOnMainThread(task: Function0<Any?>) {
        // On the main thread the task runs inline, before this call returns; from any other thread
        // it is posted and runs later.
        val isMain = Looper.myLooper() == Looper.getMainLooper()
        if (isMain) {
            task.invoke()
        } else {
            val timeAction = Runnable { task.invoke() }
            mainHandler.post(timeAction)
        }
    }

    // Transition to a new mode
    fun enterSwitchingMode(nextMode: AudioMode) {
        mode = nextMode
        val traceId = nextMode.toString()
        logEvent("mode_enter_switching", "nextMode=$traceId")

        // The stamp is stored in the field and captured by the timeout. For example, a drama
        // switch at t1 followed by a listening switch at t2 leaves the field at t2, so the first
        // timeout does nothing even if it fires.
        val time = System.nanoTime()
        modeSwitchTime = time

        val timeout = pendingTimeout
        if (timeout != null) {
            mainHandler.removeCallbacks(timeout)
        }
        // Falls back to a stable mode if the switch is not confirmed in time
        pendingTimeout = Runnable {
            if (modeSwitchTime == time && mode == nextMode) {
                setStableMode(AudioMode.NONE)
            }
        }

        // Waits 12 seconds for a stable mode before falling back to NONE.
        mainHandler.postDelayed(pendingTimeout!!, 12_000)
    }

    // Mark mode as stable (switch complete)
    fun setStableMode(nextMode: AudioMode) {
        mode = nextMode
        val old = AudioMode.NONE
        // Clearing the stamp and the timeout means no fallback armed earlier can later overwrite
        // this mode.
        modeSwitchTime = 0L
        val timeout = pendingTimeout
        if (timeout != null) {
            mainHandler.removeCallbacks(timeout)
        }
        pendingTimeout = null
        Objects.toString(nextMode)
        logEvent("mode_set_stable", "nextMode=$nextMode")
    }

    // Switch to drama mode
    @JvmStatic
    fun switchToDrama(tag: Context, action: Runnable, traceId: String) {
        // Stops listening and TTS, cancels offline preloads for the AAR engine and ignores any
        // failure there. It runs the action right away, then plays the drama prompt. The mode
        // stays SWITCHING_TO_DRAMA until setStableMode runs or the timeout fires.
        enterSwitchingMode(AudioMode.SWITCHING_TO_DRAMA)

        TtsPlaybackManager.stopListening(tag.applicationContext, true)
        TtsPlaybackManager.getInstance().stop()

        // Cancel pending offline TTS preloads
        val ttsManager = TtsPlaybackManager.getInstance()
        if (ttsManager.engineType == TtsEngineType.AAR) {
            ttsManager.aarEngine.context?.let { context ->
                runCatching { PreloadManager.getInstance(context).cancelAll() }
            }
        }

        Objects.toString(mode)
        listenerRef?.let { ref -> ref.get() }

        val message = "mode=$mode"
        TraceIds.logTrace(traceId, "request_explicit_drama_parallel_run", message)
        runExplicitDrama(action, traceId, "parallel_execution")

        val tag = tag.applicationContext
        MusicPlayer.getInstance().playRaw(tag, R.raw.drama_viewing_mode, CallbackBridge(traceId))
    }

    // Switch to listening mode
    @JvmStatic
    fun switchToListening(tag: Context, audioHost: AudioHost?, action: Runnable, traceId: String) {
        // Pauses the given host if there is one, runs the action at once, then plays the listening
        // prompt. The mode stays SWITCHING_TO_LISTENING until it is confirmed or the timeout
        // fires.
        enterSwitchingMode(AudioMode.SWITCHING_TO_LISTENING)

        audioHost?.pause()

        val message = "mode=$mode"
        TraceIds.logTrace(traceId, "request_explicit_listening_parallel_run", message)
        action.run()

        val tag = tag.applicationContext
        MusicPlayer.getInstance().playRaw(tag, R.raw.listening_mode, PromptCompletionListener(traceId, 0))
    }

    /**
     * The player asks for listening: a running drama is switched away before task runs.
     */
    @JvmStatic
    fun switchToListenMode(context: Context, task: Runnable) {
        runOnMainThread(ModeRequestAction(context, task))
    }

    /**
     * A drama asks to play: listening is stopped before task runs.
     */
    @JvmStatic
    fun switchToVideoMode(context: Context, task: Runnable) {
        // The two requests differ only in the order in which context and task are passed to
        // ModeRequestAction.
        runOnMainThread(ModeRequestAction(task, context))
    }

    @JvmStatic
    val isNotDrama: Boolean
        get() {
            // A switch that is still heading to drama already counts as drama here.
            return mode != AudioMode.DRAMA && mode != AudioMode.SWITCHING_TO_DRAMA
        }

    @JvmStatic
    val isListening: Boolean
        get() {
            return mode == AudioMode.LISTENING || mode == AudioMode.SWITCHING_TO_LISTENING
        }

    @JvmStatic
    val isSwitching: Boolean
        get() {
            return mode == AudioMode.SWITCHING_TO_LISTENING || mode == AudioMode.SWITCHING_TO_DRAMA
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHearEvent(event: PlayerEvent) {
        val name = event.name
        val i1 = event.i1
        val i2 = event.i2
        val m = mode
        val playingStatus = isListeningPlaying

        val detail = "name=$name i1=$i1 i2=$i2 mode=$m listeningPlaying=$playingStatus"
        logEvent("hear_event", detail)

        when (name) {
            "pause_0817" -> {
                // i1 == 1 confirms listening. Otherwise a pause outside drama drops to NONE, but
                // only if listening has really stopped playing.
                if (i1 == 1) {
                    setStableMode(AudioMode.LISTENING)
                } else if (m != AudioMode.DRAMA && m != AudioMode.SWITCHING_TO_DRAMA) {
                    if (!isListeningPlaying) {
                        setStableMode(AudioMode.NONE)
                    }
                }
            }
            "error_content", "error_dictionary", "error_tts" -> {
                // Errors only cancel a listening switch that is still in progress; a stable
                // LISTENING mode is kept.
                if (mode == AudioMode.SWITCHING_TO_LISTENING) {
                    setStableMode(AudioMode.NONE)
                }
            }
        }
    }
}

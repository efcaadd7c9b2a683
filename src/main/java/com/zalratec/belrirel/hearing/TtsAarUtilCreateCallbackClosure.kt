/*
 * Turns synthesizer SDK callbacks into pause, error and sentence-progress calls on the owning
 * TtsAarPlayer's progressListener, and sends analytics events for failures and mode switches. The
 * player's lastStartTime decides which callback instance is live. It also shares currentPos and
 * rangeStart with the player. HearManager's isPlayingFlow records whether the latest sentence came
 * from online synthesis.
 */
package com.zalratec.belrirel.hearing

import com.qq.wx.offlinevoice.synthesizer.Level
import com.qq.wx.offlinevoice.synthesizer.SynthesisMode
import com.qq.wx.offlinevoice.synthesizer.TtsCallback
import com.qq.wx.offlinevoice.synthesizer.TtsPlaybackState
import com.zalratec.belrirel.hearutil.HearManager
import com.zalratec.belrirel.utils.AppUtils
import voice.VoiceConfig
import kotlin.math.max
import app.proxy.StringResUtil

// Forwards TTS events to the player; events of an outdated session are ignored.
internal class TtsAarUtilCreateCallbackClosure(
    private val sessionId: Long,
    private val session: TtsAarPlayer
) : TtsCallback {

    override fun onError(errorMessage: String, errorCode: Int?) {
        // A newer start changes lastStartTime, so an earlier instance's callbacks fall through
        // here without touching the listener.
        if (sessionId != session.lastStartTime) return
        // Only code 1 is tracked, as a local failure with err "wx_no_files"; every error still
        // pauses the listener below.
        if (errorCode == 1) {
            val hb = HearManager.getInstance().hearBean
            val book = hb?.book
            // With no current book, ts_id is sent as an empty string and chapter_id as "0".
            val ts_id = book?._id ?: ""
            val chapter_id = book?.currChar?.toString() ?: "0"
            StringResUtil.initialize()
            AppUtils.trackEvent("audio_play_fail_local", mapOf("err" to "wx_no_files", "ts_id" to ts_id, "chapter_id" to chapter_id))
        }
        session.progressListener?.pause(true)
        // A null SDK code is passed on as -1.
        session.progressListener?.startPlayback(errorCode ?: -1, errorMessage, false)
    }

    override fun onInitialized(error: Throwable?) {
        if (sessionId != session.lastStartTime) return
        // Successful initialization produces no listener call; only a non-null error pauses and
        // reports.
        if (error != null) {
            session.progressListener?.pause(true)
            session.progressListener?.setDataSource(
                "aar_init_error: ${error.message}",
                false
            )
        }
    }

    override fun onStateChanged(newState: TtsPlaybackState) {
        if (sessionId != session.lastStartTime) return
        when (newState) {
            TtsPlaybackState.PLAYING -> session.progressListener?.pause(false)
            TtsPlaybackState.PAUSED -> session.progressListener?.pause(true)
            // These states leave the listener's paused flag as it was last set.
            TtsPlaybackState.IDLE, TtsPlaybackState.BUFFERING -> {}
        }
    }

    override fun onSynthesisStart() {
        if (sessionId != session.lastStartTime) return
    }

    override fun onSynthesisComplete() {
        if (sessionId != session.lastStartTime) return
        session.progressListener?.setLooping(false)
    }

    override fun onSynthesisError(sentence: String?, mode: SynthesisMode, errorCode: Int?, errorMessage: String?) {
        if (sessionId != session.lastStartTime) return
        val hb = HearManager.getInstance().hearBean
        val book = hb?.book
        val ts_id = book?._id ?: ""
        val chapter_id = book?.currChar?.toString() ?: "0"
        StringResUtil.initialize()
        val eName = if (mode == SynthesisMode.ONLINE) "audio_play_fail_online" else "audio_play_fail_local"
        // For example, code 5 with message "timeout" gives "wx_5_timeout" online and
        // "wx_local_fail_5_timeout" otherwise; a null code or message appears as "null" in the
        // text.
        val e = (if (mode != SynthesisMode.ONLINE) "wx_local_fail_" else "wx_") + "${errorCode}_${errorMessage}"
        AppUtils.trackEvent(eName, mapOf("err" to e, "err_cont" to sentence, "ts_id" to ts_id, "chapter_id" to chapter_id))
        mode.toString()
    }

    override fun onSentenceStart(
        sentenceIndex: Int,
        sentence: String,
        totalSentences: Int,
        mode: SynthesisMode,
        startPos: Int,
        endPos: Int,
        triggerReason: String?
    ) {
        if (sessionId != session.lastStartTime) return
        mode.toString()
        // Clamped so the position never falls before the range start; with rangeStart 120 and
        // startPos 80, currentPos becomes 120.
        session.currentPos = max(session.rangeStart, startPos)
        val isOnline = mode == SynthesisMode.ONLINE
        val isPlaying = HearManager.getInstance().isPlayingFlow
        val voice = VoiceConfig.getVoiceId()
        // Report when the SDK switches between online and local synthesis
        if (VoiceUtilsKt.isPresetVoice(voice) && isPlaying.value != isOnline) {
            val modeV = if (isPlaying.value) "wx_online_local" else "wx_local_online"
            AppUtils.trackEvent("audio_play_sdk_vary", mapOf("act" to modeV))
        }
        // Updated after the comparison so the next sentence is compared against this one.
        isPlaying.value = isOnline
        // The listener gets the raw startPos, not the clamped currentPos.
        session.progressListener?.onEvent(startPos, sentenceIndex, sentence)
    }

    override fun onSentenceProgressChanged(
        sentenceIndex: Int,
        sentence: String,
        progress: Int,
        char: String,
        startPos: Int,
        endPos: Int
    ) {
        if (sessionId != session.lastStartTime) return
    }

    override fun onSentenceComplete(sentenceIndex: Int, sentence: String) {
        if (sessionId != session.lastStartTime) return
    }

    override fun onPaused() {
        if (sessionId != session.lastStartTime) return
        session.progressListener?.pause(true)
    }

    override fun onResumed() {
        if (sessionId != session.lastStartTime) return
        session.progressListener?.pause(false)
    }

    /**
     * Log messages are dropped, and there is no session check because nothing is forwarded.
     */
    override fun onLog(level: Level, logMessage: String) {
    }
}

/*
 * Configures an iFlytek SpeechSynthesizer from the current voice and speed settings and speaks a
 * chapter from a character index. speakFrom cuts the text at the index and rewrites its full
 * stops. It stores the result in remainingText, then on the background pool calls applyVoiceParams
 * and startSpeaking, with progressDispatcher as the listener. applyVoiceParams picks the local
 * engine only for a legacy voice when service is set and both voice files exist; otherwise it uses
 * the cloud engine.
 */
package com.zalratec.belrirel.hearing

import android.content.SharedPreferences
import app.dialogs.DispatchHolder
import app.reader.ReaderConfig
import app.ui.listeners.CallbackDispatcher
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.util.ResourceUtil
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.hearutil.PrefsHelper
import com.zalratec.belrirel.utils.ThreadUtils
import player.PlayerControl
import voice.VoiceConfig
import java.io.File
import java.util.ArrayList

class TtsVoicePlayer {

    val settings: ReaderConfig = ReaderConfig.getInstance()
    var speechSynthesizer: SpeechSynthesizer? = null
    var speakingText: String = ""
    var remainingText: String? = null
    var pending: ArrayList<Any>? = null
    var currentText: String? = null
    var positionInLine = 0
    var totalProgress = 0
    /**
     * Listener passed to startSpeaking in speakFrom.
     */
    val progressDispatcher = DispatchHolder(this, 5)
    val tTSResultDispatcher = CallbackDispatcher(this, 29)
    var progressListener: PlayerControl? = null
    /**
     * Serves as the Context for the local-engine file check; while it is null, a legacy voice
     * makes applyVoiceParams return without setting any parameter.
     */
    var service: HearService? = null
    var cancelled = false
    var initialized = false

    fun setOnLinProgressListener(listener: PlayerControl?) {
        progressListener = listener
    }


    /**
     * Apply the current settings to speechSynthesizer params (local/cloud engine, voiceName, speed).
     */
    fun applyVoiceParams() {
        val requestedVoice = VoiceConfig.getVoiceId()
        // Local engine (purextts): requires the voice files in tts_offline/xf;
        // missing files fall back to cloud mode
        if (VoiceUtilsKt.isLegacyVoice(requestedVoice)) {
            val svc = this.service
            // Returning here also skips voice_name and speed, so the synthesizer keeps whatever
            // parameters it had before.
            val ctx = svc ?: return
            val dir = File(ctx.getFilesDir(), "tts_offline/xf")
            val commonFile = File(dir, "common.jet")
            val voiceFile = File(dir, "$requestedVoice.jet")
            // Both common.jet and the voice's own file must be present; for voice id v, that is
            // tts_offline/xf/v.jet under the files directory.
            if (commonFile.exists() && voiceFile.exists()) {

                speechSynthesizer?.setParameter(
                    "engine_type",
                    "purextts"
                )
                // The resource path joins the common and voice resources with a semicolon, common
                // first.
                val resPath = StringBuffer()
                    .append(
                        ResourceUtil.generateResourcePath(
                            ctx,
                            ResourceUtil.RESOURCE_TYPE.path,
                            commonFile.absolutePath
                        )
                    )
                    .append(";")
                    .append(
                        ResourceUtil.generateResourcePath(
                            ctx,
                            ResourceUtil.RESOURCE_TYPE.path,
                            voiceFile.absolutePath
                        )
                    )
                    .toString()
                speechSynthesizer?.setParameter("tts_res_path", resPath)
            } else {
                speechSynthesizer?.setParameter(
                    "engine_type",
                    "cloud"
                )
                // The empty path replaces any local resource path left by a previous local-engine
                // call.
                speechSynthesizer?.setParameter("tts_res_path", "")
            }
        } else {
            speechSynthesizer?.setParameter("engine_type", "cloud")
            speechSynthesizer?.setParameter("tts_res_path", "")
        }
        // voice_name is the configured id in both engine modes.
        speechSynthesizer?.setParameter("voice_name", requestedVoice)

        val speedStr = (PrefsHelper.getInstance(TingShuApp.appContext).prefs as SharedPreferences)
            .getString("PLAY_SPEED", "50")
        // The raw PLAY_SPEED string (default "50") is passed through unmapped, unlike the rate
        // table in TtsAarPlayer.applySpeed.
        speechSynthesizer?.setParameter("speed", speedStr)
    }

    /**
     * Public entry: play from the given index in the chapter text.
     */
    fun speakFrom(i1: Int, text: String) {
        // An empty text or an index outside the text is ignored.
        if (text.isEmpty() || i1 < 0 || i1 >= text.length) return

        // Reset pending segments
        pending?.clear()

        // Preprocess text: replace '.' before synthesis
        val remaining = text.substring(i1).replace(".", "\u2591")
        // Example: text "Ab. Cd. Ef" with i1 = 4 leaves "Cd. Ef", whose full stop becomes U+2591;
        // remainingText is set before the background task starts.
        remainingText = remaining
        // Synthesis runs on the background pool
        ThreadUtils.executeOnPool {
            // Parameters are re-read on every call, so a changed voice or speed setting applies to
            // the next speakFrom; if speechSynthesizer is null, nothing is spoken.
            applyVoiceParams()
            speechSynthesizer?.startSpeaking(remaining, progressDispatcher)
        }
    }
}

/*
 * Drives a TtsSynthesizer that reads a chapter text from a character offset. init builds the
 * synthesizer once from the configured voice. speak needs either a stored context or a synthesizer
 * that already exists. It records the text and start offset, installs a fresh callback stamped
 * with the start time, sets the strategy, voice and speed, then starts synthesis. playOrResume
 * starts again from currentPos when the synthesizer is idle and resumes it otherwise, so
 * currentPos is where a later restart picks up.
 */
package com.zalratec.belrirel.hearing

import android.content.Context
import android.content.SharedPreferences
import com.qq.wx.offlinevoice.synthesizer.SentenceSplitterStrategy
import com.qq.wx.offlinevoice.synthesizer.TtsPlaybackState
import com.qq.wx.offlinevoice.synthesizer.TtsStrategy
import com.qq.wx.offlinevoice.synthesizer.TtsSynthesizer
import com.qq.wx.offlinevoice.synthesizer.SentenceSplitter
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.hearutil.PrefsHelper
import player.PlayerControl
import voice.VoiceConfig

class TtsAarPlayer {
    var context: Context? = null
    var synthesizer: TtsSynthesizer? = null
    var initialized = false
    /**
     * Start offset of the latest speak call, clamped so it stays between 0 and text.length.
     */
    var rangeStart = 0
    /**
     * Offset that playOrResume restarts from when the synthesizer is idle; speak sets it equal to
     * rangeStart.
     */
    var currentPos = 0
    var text: String? = null
    var progressListener: PlayerControl? = null
    @Volatile
    var currentUtterance: String? = null
    /**
     * Wall-clock time of the latest speak call; the callback built in speak is given this value,
     * while init passes whatever value it holds at that moment.
     */
    var lastStartTime = 0L
    var preloadKey: String? = null

    fun setOnLinProgressListener(listener: PlayerControl?) {
        progressListener = listener


    }

    fun init(context: Context) {
        this.context = context
        // context is refreshed on every call, but the synthesizer is built only once; later calls
        // change nothing else.
        if (initialized) return
        val voiceName = VoiceConfig.getVoiceId()
        val aarSpeaker = TtsConstants.AarVoice.toSpeaker(voiceName)
        synthesizer = TtsSynthesizer(
            context, aarSpeaker, SentenceSplitterStrategy.PUNCTUATION,
            TtsAarUtilCreateCallbackClosure(lastStartTime, this@TtsAarPlayer)
        )
        // Starts online-preferred; speak picks the strategy again for the current voice before
        // each utterance.
        synthesizer?.setStrategy(TtsStrategy.ONLINE_PREFERRED)
        initialized = true
    }

    fun playOrResume() {
        val synth = synthesizer ?: return
        // Only an IDLE synthesizer needs a new speak call; any other state is handed to resume.
        if (synth.getStatus().state == TtsPlaybackState.IDLE) {
            val text = text
            if (text.isNullOrBlank()) return
            // Clamped so a stale offset past the end stays inside the text: currentPos 120 on a
            // 100-char text restarts at 100.
            val startPos = currentPos.coerceIn(0, text.length)
            speak(startPos, text)
        } else {
            synth.resume()
        }
    }







    /**
     * Apply the stored speed setting to the synthesizer.
     */
    fun applySpeed() {


        // The stored PLAY_SPEED string defaults to "50", which maps to 1.0.
        val speedStr = (PrefsHelper.getInstance(TingShuApp.appContext).prefs as SharedPreferences)
            .getString("PLAY_SPEED", "50")!!
        // Stored value 30..100 in steps of 5 maps to a rate of 0.6..2.0; anything else plays at 1.0
        val speed = try {
            when (speedStr.toInt()) {
                30 -> {
                    0.6f
                }
                35 -> {
                    0.7f
                }
                40 -> {
                    0.8f
                }
                45 -> {
                    0.9f
                }
                50 -> {
                    1f
                }
                55 -> {
                    1.1f
                }
                60 -> {
                    1.2f
                }
                65 -> {
                    1.3f
                }
                70 -> {
                    1.4f
                }
                75 -> {
                    1.5f
                }
                80 -> {
                    1.6f
                }
                85 -> {
                    1.7f
                }
                90 -> {
                    1.8f
                }
                95 -> {
                    1.9f
                }
                100 -> {
                    2f
                }
                else -> {
                    1f
                }
            }
        } catch (e: Exception) {
            // A non-numeric value such as "fast" makes toInt throw and lands here at 1.0; an
            // in-between number such as 52 reaches the else branch instead, also at 1.0.
            1f
        }
        // Has no effect until init has built the synthesizer.
        synthesizer?.setSpeed(speed)
    }





    fun speak(startPos: Int, text: String) {
        // Unlike TtsVoicePlayer.speakFrom, a startPos past the end is not rejected here.
        if (text.isEmpty() || startPos < 0) {
            return
        }
        if (synthesizer == null) {
            // Builds the synthesizer lazily, but only if a context was stored by an earlier init;
            // with no context nothing is built.
            context?.let { init(it) }

            if (synthesizer == null) return  // init also failed，直接return
        }
        // Stamped before the callback below is created, so that callback carries this call's start
        // time.
        lastStartTime = System.currentTimeMillis()

        // Each pair holds the text and start offset of an utterance; splitInfo is not read later
        // in this method.
        val utterances = SentenceSplitter.splitSentences(startPos, text)
        val splitInfo = utterances.map {
            Pair(it.text, it.startOffset)
        }

        // 存储起始位置
        this.text = text
        // Clamping keeps rangeStart and currentPos inside the text: startPos 500 on a 300-char
        // text stores 300.
        rangeStart = startPos.coerceIn(0, text.length)
        currentPos = rangeStart

        // A new callback replaces the one from init or from the previous speak, tied to this
        // call's start time.
        synthesizer?.setCallback(TtsAarUtilCreateCallbackClosure(lastStartTime, this@TtsAarPlayer))

        val voiceName = VoiceConfig.getVoiceId()
        val aarSpeaker = TtsConstants.AarVoice.toSpeaker(voiceName)
        synthesizer?.apply {

            // The strategy is chosen per call: an offline voice forces OFFLINE_ONLY, and any other
            // voice gets ONLINE_PREFERRED.
            setStrategy(
                if (VoiceUtilsKt.isOfflineVoice(voiceName)) TtsStrategy.OFFLINE_ONLY
                else TtsStrategy.ONLINE_PREFERRED
            )
        }
        // Voice is read from the current configuration each time, so a voice change takes effect
        // on the next speak.
        synthesizer?.setVoice(aarSpeaker)

        applySpeed()
        progressListener?.pause(false)

        synthesizer?.speak(text, startPos)


    }



}

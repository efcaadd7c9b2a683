package com.zalratec.belrirel.hearing

import android.content.Context
import android.content.Intent
import app.bridge.CallbackBridge
import com.qq.wx.offlinevoice.synthesizer.SentenceSplitter
import com.qq.wx.offlinevoice.synthesizer.SpeechSegment
import com.zalratec.belrirel.hearutil.HearManager
import player.PlayerControl
import voice.VoiceConfig

/**
 * Holds the chapter being read and hands it to the engine that matches the chosen voice: AAR
 * (TtsAarPlayer) or Xunfei (TtsVoicePlayer). Positions kept here count from the chapter start;
 * the engines count from the start of [text], which begins at [speakOffset].
 */
class TtsPlaybackManager {
    val aarEngine = TtsAarPlayer()
    val xunfeiEngine = TtsVoicePlayer()
    var engineType = detectEngineType()
    var playBackControl: PlayerControl? = null

    var chapterText = ""
    var text = ""
    var speakOffset = 0
    var speakStart = 0
    var currentPosition = 0
    var pendingPosition = -1
    var textLength = 0
    var segments: List<SpeechSegment>? = null

    /** The chapter was loaded without being handed to an engine: the next resume reads it. */
    var held = false

    /**
     * Both engines report to [control] through one CallbackBridge, which first moves the positions
     * here to the chapter start.
     */
    fun firstInit(control: PlayerControl) {
        playBackControl = control
        val bridge = CallbackBridge(this)
        aarEngine.setOnLinProgressListener(bridge)
        xunfeiEngine.setOnLinProgressListener(bridge)
    }

    /**
     * Loads a new chapter text and, when play is set, starts reading it at start; otherwise it
     * waits there for the next resume.
     */
    fun speak(text: String, start: Int, play: Boolean, fromUser: Boolean) {
        chapterText = text
        segments = SentenceSplitter.splitSentences(null, text)
        pendingPosition = -1
        engineType = detectEngineType()
        if (play) {
            playFrom(start)
        } else {
            this.text = text
            speakOffset = 0
            speakStart = start
            currentPosition = start
            held = true
        }
    }

    /**
     * progress is a sentence index of the chapter; -1 resumes at the current position.
     */
    fun seek(context: Context, progress: Int) {
        if (progress < 0) {
            resume(context)
            return
        }
        playFrom(getSegmentStart(progress))
    }

    fun stop() {
        aarEngine.synthesizer?.stop()
        xunfeiEngine.speechSynthesizer?.stopSpeaking()
    }

    /**
     * Where in [text] the engine's own positions start: Xunfei reads the rest of the text from the
     * index speakFrom was given and counts from there, AAR counts from the start of [text].
     */
    val engineStart: Int
        get() {
            if (engineType != TtsEngineType.XUNFEI) return 0
            val rest = xunfeiEngine.remainingText ?: return 0
            return (text.length - rest.length).coerceAtLeast(0)
        }

    /**
     * Index of the sentence holding the chapter position pos, 0 when nothing is loaded.
     */
    fun findSegmentIndex(pos: Int): Int {
        val list = segments ?: return 0
        return list.indexOfLast { it.startOffset <= pos }.coerceAtLeast(0)
    }

    fun getSegmentStart(index: Int): Int {
        val list = segments
        if (list.isNullOrEmpty()) return 0
        return list[index.coerceIn(0, list.size - 1)].startOffset
    }

    private fun playFrom(pos: Int) {
        held = false
        val start = pos.coerceIn(0, chapterText.length)
        speakStart = start
        currentPosition = start
        when (engineType) {
            TtsEngineType.AAR -> {
                text = chapterText
                speakOffset = 0
                aarEngine.speak(start, text)
            }
            TtsEngineType.XUNFEI -> {
                // Xunfei reports positions inside the text it was given, so it gets the rest of the
                // chapter and the offset moves to the start.
                speakOffset = start
                text = chapterText.substring(start)
                xunfeiEngine.speakFrom(0, text)
                xunfeiEngine.progressListener?.pause(false)
            }
        }
    }

    private fun resume(context: Context) {
        // Nothing loaded yet: the service loads the chapter list and the current chapter first.
        if (chapterText.isEmpty()) {
            (context as? HearService)?.handleIntent(Intent("start"))
            return
        }
        if (held) {
            playFrom(speakStart)
            return
        }
        when (engineType) {
            TtsEngineType.AAR -> aarEngine.playOrResume()
            TtsEngineType.XUNFEI -> {
                val synthesizer = xunfeiEngine.speechSynthesizer
                synthesizer?.resumeSpeaking()
                if (synthesizer == null || !synthesizer.isSpeaking) {
                    playFrom(speakStart)
                } else {
                    xunfeiEngine.progressListener?.pause(false)
                }
            }
        }
    }

    companion object {
        @Volatile
        private var instance: TtsPlaybackManager? = null

        @JvmStatic
        fun getInstance(): TtsPlaybackManager {
            return instance ?: synchronized(this) {
                instance ?: TtsPlaybackManager().also { instance = it }
            }
        }

        /**
         * x4 voices and the older Xunfei voices are read by Xunfei, every other voice by AAR.
         */
        @JvmStatic
        fun detectEngineType(): TtsEngineType {
            val voiceId = VoiceConfig.getVoiceId()
            return if (VoiceUtilsKt.isX4Voice(voiceId) || VoiceUtilsKt.isLegacyVoice(voiceId)) {
                TtsEngineType.XUNFEI
            } else {
                TtsEngineType.AAR
            }
        }

        /**
         * Pauses the listening service when it is reading.
         */
        @JvmStatic
        fun stopListening(context: Context, pause: Boolean) {
            val state = HearManager.getInstance()
            if (state.serviceRunning && !state.isPause) {
                HearServiceLauncher.pause(context, pause)
            }
        }
    }
}

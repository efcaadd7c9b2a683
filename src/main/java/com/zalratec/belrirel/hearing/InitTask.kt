package com.zalratec.belrirel.hearing

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.baidu.tts.client.SpeechSynthesizer

/**
 * Sets up the Baidu synthesizer with the offline text and voice models, then reports on the main
 * thread whether it is ready.
 */
class InitTask(
    private val util: TTSBDUtil,
    private val context: Context,
    private val callback: (Boolean) -> Unit
) : Runnable {
    override fun run() {
        util.applyParams()
        val synthesizer = util.synthesizer
        synthesizer.setContext(context.applicationContext)
        synthesizer.setParam(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, util.textDatPath)
        synthesizer.setParam(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, util.modelPath)
        util.initialized = synthesizer.initTts() == 0
        val ready = util.initialized
        Handler(Looper.getMainLooper()).post { callback(ready) }
    }
}

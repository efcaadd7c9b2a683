package com.qq.wx.offlinevoice.synthesizer

/**
 * TtsSynthesizer 的回调。
 */
interface TtsCallback {
    fun onInitialized(error: Throwable?)

    fun onStateChanged(newState: TtsPlaybackState)

    fun onSynthesisStart()

    fun onSynthesisComplete()

    fun onSynthesisError(sentence: String?, mode: SynthesisMode, errorCode: Int?, errorMessage: String?)

    fun onSentenceStart(
        sentenceIndex: Int,
        sentence: String,
        totalSentences: Int,
        mode: SynthesisMode,
        startPos: Int,
        endPos: Int,
        triggerReason: String?
    )

    fun onSentenceProgressChanged(sentenceIndex: Int, sentence: String, progress: Int, char: String, startPos: Int, endPos: Int)

    fun onSentenceComplete(sentenceIndex: Int, sentence: String)

    fun onPaused()

    fun onResumed()

    fun onError(errorMessage: String, errorCode: Int?)

    fun onLog(level: Level, logMessage: String)
}

package com.qq.wx.offlinevoice.synthesizer

/**
 * TtsCallbackDefaults - 提供 TtsCallback 接口方法的默认实现（Kotlin 辅助对象）。
 * 为方法提供空实现以避免实现者重复覆盖每个回调。
 */
object TtsCallbackDefaults {

    /**
     * Default error callback.
     * @param errorMessage Error message.
     * @param errorCode Error code.
     */
    fun onError(callback: TtsCallback, errorMessage: String, errorCode: Int?): Unit {
        // empty default implementation expected to be overridden by implementors when needed
    }

    /**
     * Default log callback.
     */
    fun onLog(callback: TtsCallback, level: Level, logMessage: String): Unit {
        // empty default implementation
    }

    /**
     * Default start callback.
     */
    fun onStart(callback: TtsCallback): Unit {
        // empty default implementation
    }

    /**
     * Default finish callback.
     */
    fun onFinish(callback: TtsCallback): Unit {
        // empty default implementation
    }

    /**
     * Default sentence progress callback.
     */
    fun onSentenceProgress(
        callback: TtsCallback,
        currentPlayIndex: Int,
        sentence: String,
        globalIndex: Int,
        globalCount: Int
    ): Unit {
        // empty default implementation
    }

    /**
     * Default sentence finish callback.
     */
    fun onSentenceFinish(callback: TtsCallback, currentPlayIndex: Int, sentence: String): Unit {
        // empty default implementation
    }

    /**
     * Default synthesis result callback.
     */
    fun onSynthesisResult(
        callback: TtsCallback,
        text: String?,
        mode: SynthesisMode,
        resultCode: Int?,
        resultMsg: String?
    ): Unit {
        // empty default implementation
    }

    /**
     * Default complete callback.
     */
    fun onComplete(callback: TtsCallback): Unit {
        // empty default implementation
    }
}

// Calls of onSentenceStart / onSynthesisError with their default arguments
fun TtsCallback.onSentenceStartDefault(
    totalIndex: Int,
    totalParagraphsInSameSpeakerContext: String,
    globalStart: Int,
    mode: SynthesisMode,
    indexInContext: Int,
    totalInContext: Int,
    localText: String? = null
) {
    // Forwards every argument unchanged; localText is the only parameter with a default, which is
    // null.
    this.onSentenceStart(totalIndex, totalParagraphsInSameSpeakerContext, globalStart, mode, indexInContext, totalInContext, localText)
}

/**
 * Wrapper that gives errorCode a default of -1 when the caller has no specific code; the other
 * arguments are still required.
 */
fun TtsCallback.onSynthesisErrorDefault(
    speakerName: String?,
    mode: SynthesisMode,
    errorCode: Int? = -1,
    logMessage: String?
) {
    // Passes the arguments straight through, so any defaulting happens only in this wrapper's
    // signature.
    this.onSynthesisError(speakerName, mode, errorCode, logMessage)
}

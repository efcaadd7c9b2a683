package com.qq.wx.offlinevoice.synthesizer

class AudioPlayer {

    /**
     * Brackets each sentence's PCM in the stream as its start and end.
     */
    enum class MarkerType {
        SENTENCE_START,
        SENTENCE_END,
    }

    /**
     * How a reset treats the queue: FLUSH drops everything, PRESERVE keeps the sentence given in
     * Control.preserveSentenceIndex.
     */
    enum class ResetType {
        FLUSH,
        PRESERVE,
    }

    companion object
}

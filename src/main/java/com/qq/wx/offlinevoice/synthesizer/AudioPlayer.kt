package com.qq.wx.offlinevoice.synthesizer

class AudioPlayer {

    /**
     * Brackets each sentence's PCM in the stream as its start and end.
     */
    enum class MarkerType {
        SENTENCE_START,
        SENTENCE_END,
    }

    companion object
}

package com.zalratec.belrirel.hearing

import com.baidu.tts.client.SpeechSynthesizeBag

/**
 * Queues the page from index on with the Baidu synthesizer, one bag per sentence; each bag's
 * utterance id is its start offset in the page.
 */
class SpeakTask(
    private val util: TTSBDUtil,
    private val isNight: Boolean,
    private val page: String,
    private val index: Int
) : Runnable {
    override fun run() {
        util.bags.clear()
        util.applyParams()
        var start = index
        var pos = index
        while (pos < page.length) {
            val c = page[pos]
            pos++
            if ("。！？!?；;\n".indexOf(c) >= 0 || pos == page.length) {
                val text = TTSBDUtil.cleanText(page.substring(start, pos))
                if (text.isNotEmpty()) {
                    val bag = SpeechSynthesizeBag()
                    bag.text = text
                    bag.utteranceId = start.toString()
                    util.bags.add(bag)
                }
                start = pos
            }
        }
        if (util.bags.isNotEmpty()) {
            util.synthesizer.batchSpeak(ArrayList(util.bags))
        }
    }
}

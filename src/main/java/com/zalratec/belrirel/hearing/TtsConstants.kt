package com.zalratec.belrirel.hearing

import com.qq.wx.offlinevoice.synthesizer.Speaker

object TtsConstants {

    /**
     * Voices of the AAR engine, each backed by one Speaker.
     */
    enum class AarVoice(val id: String, val speaker: Speaker) {
        MALE1("MALE1", Speaker.MALE1),
        MALE2("MALE2", Speaker.MALE2),
        FEMALE1("FEMALE1", Speaker.FEMALE1),
        FEMALE2("FEMALE2", Speaker.FEMALE2);

        val offlineModelName: String?
            get() = speaker.offlineModelName

        companion object {
            @JvmStatic
            val defaultVoice: AarVoice = MALE1

            /**
             * Matches a voice id or the name of its offline model; null for other voices.
             */
            @JvmStatic
            fun find(voiceId: String?): AarVoice? {
                if (voiceId.isNullOrEmpty()) return null
                return values().firstOrNull { it.id == voiceId || it.offlineModelName == voiceId }
            }

            /**
             * Unknown voices speak with the default voice's speaker.
             */
            @JvmStatic
            fun toSpeaker(voiceId: String?): Speaker = find(voiceId)?.speaker ?: defaultVoice.speaker
        }
    }
}

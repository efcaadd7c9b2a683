/*
 * On a true readiness flag, speaks again using the control's current speaker and voice; false does
 * nothing.
 */
package com.zalratec.belrirel.hearing

class ChangeSpeakerCallback(
    private val tts: TtsControl
): (Boolean) -> Unit {
    override fun invoke(ready: Boolean) {
        if (ready) {
            tts.speak(tts.speaker, tts.voice, newVoice = false, subscribe = false)
        }
    }
}

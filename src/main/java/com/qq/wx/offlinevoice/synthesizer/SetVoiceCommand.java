package com.qq.wx.offlinevoice.synthesizer;

/**
 * Command carrying a new speaker.
 */
public final class SetVoiceCommand extends TtsCommand {
    public final Speaker speaker;

    public SetVoiceCommand(Speaker speaker) {
        this.speaker = speaker;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetVoiceCommand)) {
            return false;
        }
        // Speakers are compared by identity.
        return this.speaker == ((SetVoiceCommand) obj).speaker;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the speaker is null.
        return this.speaker.hashCode();
    }

    @Override
    public final String toString() {
        return "SetVoice(speaker=" + this.speaker + ")";
    }
}

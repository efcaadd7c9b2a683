package com.qq.wx.offlinevoice.synthesizer;

/**
 * Command carrying a new volume.
 */
public final class SetVolumeCommand extends TtsCommand {
    public final float volume;

    public SetVolumeCommand(float volume) {
        this.volume = volume;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetVolumeCommand)) {
            return false;
        }
        // Float.compare keeps equals consistent with the floatToIntBits hash, including NaN.
        return Float.compare(this.volume, ((SetVolumeCommand) obj).volume) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.volume);
    }

    @Override
    public final String toString() {
        return "SetVolume(volume=" + this.volume + ")";
    }
}

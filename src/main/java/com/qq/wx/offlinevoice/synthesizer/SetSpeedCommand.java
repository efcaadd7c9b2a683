package com.qq.wx.offlinevoice.synthesizer;

/**
 * Command carrying a new playback speed.
 */
public final class SetSpeedCommand extends TtsCommand {

    public final float speed;

    public SetSpeedCommand(float speed) {
        this.speed = speed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Float.compare keeps equals consistent with the floatToIntBits hash, including NaN.
        return (other instanceof com.qq.wx.offlinevoice.synthesizer.SetSpeedCommand) && Float.compare(this.speed, ((SetSpeedCommand) other).speed) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.speed);
    }

    @Override
    public final String toString() {
        return "SetSpeed(speed=" + this.speed + ")";
    }
}

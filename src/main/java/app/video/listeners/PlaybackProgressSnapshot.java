/*
 * Immutable pair of playback position and duration in milliseconds with value-based equals and
 * hashCode. Two snapshots with equal fields therefore compare equal and hash alike.
 */
package app.video.listeners;

import android.support.v4.media.f_2;

public final class PlaybackProgressSnapshot {
    public final long positionMs;
    public final long durationMs;

    public PlaybackProgressSnapshot(long positionMs, long durationMs) {
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackProgressSnapshot)) {
            return false;
        }
        PlaybackProgressSnapshot playbackProgressSnapshot = (PlaybackProgressSnapshot) other;
        // Position is compared first with an early return, so duration is checked only when the
        // positions agree.
        if (this.positionMs != playbackProgressSnapshot.positionMs) {
            return false;
        }
        return this.durationMs == playbackProgressSnapshot.durationMs;
    }

    @Override
    public final int hashCode() {
        long position = this.positionMs;
        long duration = this.durationMs;
        // Each long is folded to an int by XORing its high and low halves, as Long.hashCode does,
        // then combined as position*31 + duration. For example, position 1 and duration 2 give 2 +
        // 31 = 33.
        return (int) (duration ^ (duration >>> 32)) + (((int) (position ^ (position >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = f_2.w("PlaybackProgressSnapshot(positionMs=", this.positionMs, ", durationMs=");
        return f_2.j(this.durationMs, ")", sb2);
    }
}

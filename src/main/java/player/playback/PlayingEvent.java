/*
 * Value object for a playing state, carrying position, duration and buffered position in
 * milliseconds. Equality, hashing and toString cover all three fields, so two snapshots with
 * identical numbers compare equal.
 */
package player.playback;

import android.support.v4.media.f_2;

public final class PlayingEvent implements PlaybackState {

    public final long positionMs;

    public final long durationMs;
    /**
     * Buffered position in milliseconds; it takes part in equality, so a change to it alone makes
     * a distinct event.
     */
    public final long bufferedPositionMs;

    public PlayingEvent(long positionMs, long durationMs, long bufferedPositionMs) {
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.bufferedPositionMs = bufferedPositionMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayingEvent)) {
            return false;
        }
        PlayingEvent event = (PlayingEvent) other;
        if (this.positionMs != event.positionMs) {
            return false;
        }
        if (this.durationMs != event.durationMs) {
            return false;
        }
        return this.bufferedPositionMs == event.bufferedPositionMs;
    }

    @Override
    public final int hashCode() {
        long position = this.positionMs;
        int result = (int) (position ^ (position >>> 32));
        long duration = this.durationMs;
        // Each long is folded to an int by XORing its two 32-bit halves, and the three are chained
        // as (p * 31 + d) * 31 + b. Example: values 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        result = result * 31 + (int) (duration ^ (duration >>> 32));
        long buffered = this.bufferedPositionMs;
        return result * 31 + (int) (buffered ^ (buffered >>> 32));
    }

    @Override
    public final String toString() {
        return f_2.w("Playing(positionMs=", positionMs, ", durationMs=").toString() + durationMs + ", bufferedPositionMs=" + bufferedPositionMs + ")";
    }

}

/*
 * Value object for a buffering playback state, with position and duration in milliseconds; two
 * events are equal only when both numbers match exactly.
 */
package player.playback;

import android.support.v4.media.f_2;

public final class BufferingEvent implements PlaybackState {


    public final long positionMs;


    public final long durationMs;

    public BufferingEvent(long positionMs, long durationMs) {
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BufferingEvent)) {
            return false;
        }
        BufferingEvent event = (BufferingEvent) other;
        if (this.positionMs != event.positionMs) {
            return false;
        }
        return this.durationMs == event.durationMs;
    }

    @Override
    public final int hashCode() {
        long position = this.positionMs;
        // Each long is folded to an int by XORing its high and low 32 bits, and the result is
        // duration's hash plus 31 times position's hash. This keeps the hash consistent with
        // equals.
        int result = (int) (position ^ (position >>> 32));
        long duration = this.durationMs;
        return (int) (duration ^ (duration >>> 32)) + result * 31;
    }

    @Override
    public final String toString() {
        return f_2.w("Buffering(positionMs=", positionMs, ", durationMs=").toString() + durationMs + ")";
    }

}

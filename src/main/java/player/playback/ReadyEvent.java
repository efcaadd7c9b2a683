/*
 * Value object for a ready playback state holding position and duration in milliseconds; equality
 * and hashing compare both fields exactly.
 */
package player.playback;

import android.support.v4.media.f_2;

public final class ReadyEvent implements PlaybackState {

    public final long positionMs;

    public final long durationMs;

    public ReadyEvent(long positionMs, long durationMs) {
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyEvent)) {
            return false;
        }
        ReadyEvent event = (ReadyEvent) other;
        if (this.positionMs != event.positionMs) {
            return false;
        }
        // The longs are compared directly, so events that differ by a single millisecond are
        // unequal.
        return this.durationMs == event.durationMs;
    }

    @Override
    public final int hashCode() {
        long position = this.positionMs;
        int result = (int) (position ^ (position >>> 32));
        long duration = this.durationMs;
        // Example: positionMs 1000 and durationMs 60000 fold to themselves, because their high 32
        // bits are zero, giving 60000 + 31 * 1000 = 91000.
        return (int) (duration ^ (duration >>> 32)) + result * 31;
    }

    @Override
    public final String toString() {
        return f_2.w("Paused(positionMs=", positionMs, ", durationMs=").toString() + durationMs + ")";
    }

}

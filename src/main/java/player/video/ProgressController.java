/*
 * Receives progress, duration and buffered positions, with each position update paired with a
 * visibility value, and can be reset.
 */
package player.video;

public interface ProgressController {
    void reset();
    void setProgress(long position, int visibility);
    void setDuration(long start, long end);
    void updateBuffer(long buffered, int visibility);
}

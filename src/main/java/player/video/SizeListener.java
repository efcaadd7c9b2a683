/*
 * Callback that is given the new width and height when a size changes.
 */
package player.video;

public interface SizeListener {
    void onSizeChanged(int width, int height);
}

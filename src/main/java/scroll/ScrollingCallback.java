package scroll;

/**
 * Told the vertical scroll offset of a YScrollview whenever it changes.
 */
public interface ScrollingCallback {
    void onScrollChanged(int scrollY);
}

package indicator;

/**
 * Told by an IndicatorSeekBar, on each redraw, its width and progress, e.g. to place a label over
 * the thumb. Implementers that only need the type may skip it.
 */
public interface IndicatorHandler {
    default void barViewSetMid(int width, int progress) {
    }
}

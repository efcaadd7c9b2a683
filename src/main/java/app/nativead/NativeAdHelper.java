package app.nativead;

/**
 * Rechecks a native ad's impression.
 */
public interface NativeAdHelper {
    void update();
}

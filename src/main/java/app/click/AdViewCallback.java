package app.click;

/**
 * Host an ad count-down view reports to; AdViewCallbackAdapter is the implementation.
 */
public interface AdViewCallback {
}

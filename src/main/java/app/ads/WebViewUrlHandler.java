package app.ads;

/**
 * Marks the handler that took a view event.
 */
public interface WebViewUrlHandler {
}

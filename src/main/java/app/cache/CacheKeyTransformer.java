/*
 * Declares a single method that maps a URL string to another string.
 */
package app.cache;

public interface CacheKeyTransformer {
    String resolveUrl(String url);
}

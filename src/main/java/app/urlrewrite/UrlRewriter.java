package app.urlrewrite;

/**
 * Gives the url to request in place of the given one.
 */
public interface UrlRewriter {
    String lookup(String url);
}

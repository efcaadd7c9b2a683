package app.urlmapping;

/**
 * Maps a url to the one to use.
 */
public interface UrlMapping {
    String resolve(String url);
}

package app.ads;

/**
 * Decides whether a probed field is the one looked for.
 */
public interface ClientFactory {
    boolean shouldSkip(Marker info);
}

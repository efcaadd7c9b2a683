package app.config;

/**
 * Buffer size of the ad-video cache download (app.ads.DownloadListener writes the body in chunks of this size).
 */
public final class IoConfig {
    public static int bufferSize = 8192;

    private IoConfig() {
    }
}

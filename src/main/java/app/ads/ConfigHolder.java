package app.ads;

public abstract class ConfigHolder extends AdConfigBase {
    public static PlaybackState instance;

    public static synchronized PlaybackState getInstance() {
        if (instance == null) {
            instance = new PlaybackState();
        }
        return instance;
    }
}

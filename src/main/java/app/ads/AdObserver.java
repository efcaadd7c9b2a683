package app.ads;

/** Told when the SDK config is ready, and when the SDK stops. */
public interface AdObserver {
    void onReady();

    void stop();
}

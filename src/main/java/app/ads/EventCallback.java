package app.ads;

/** Told whether a tracked event was sent. */
public interface EventCallback {
    void onResult(boolean sent);
}

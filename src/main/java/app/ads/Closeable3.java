package app.ads;

/** Told when a cache clean-up has finished. */
public interface Closeable3 {
    void onFinished();
}

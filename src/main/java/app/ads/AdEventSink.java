package app.ads;

/** Receives the body of a fetched remote file, or null when the fetch failed. */
public interface AdEventSink {
    void deliver(String body);
}

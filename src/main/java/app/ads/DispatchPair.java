package app.ads;

public final class DispatchPair {
    public final AdEventHandler tracker;
    public final Dispatcher dispatcher;

    public DispatchPair(AdEventHandler tracker, Dispatcher dispatcher) {
        this.tracker = tracker;
        this.dispatcher = dispatcher;
    }

    public DispatchPair(AdEventHandler tracker, Dispatcher dispatcher, String tag) {
        this.tracker = tracker;
        this.dispatcher = dispatcher;
    }
}

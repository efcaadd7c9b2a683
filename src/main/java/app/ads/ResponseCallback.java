package app.ads;

/** Logs the outcome of an event the network sent. */
public final class ResponseCallback implements EventCallback {
    public final Network2 network;
    public final String event;

    public ResponseCallback(Network2 network, String event) {
        this.network = network;
        this.event = event;
    }

    @Override
    public final void onResult(boolean sent) {
        if (!sent) {
            AdLogger.logDebugAlways(AdSession2.TAG, this.event);
        }
    }
}

package app.ads;

/** Lets the event session send what it queued once the network state changes. */
public final class ConnectivityListener implements Callback {
    public final AdSession2 session;

    public ConnectivityListener(AdSession2 session) {
        this.session = session;
    }

    @Override
    public final void invoke() {
        AdSession2.flushIfReady(this.session);
    }
}

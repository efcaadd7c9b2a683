package app.ads;

import com.ironsource.adqualitysdk.sdk.runtime.NetworkChangeReceiver;

public final class StopTask extends SafeRunnable {

    public final ConnectivityTask owner;

    public StopTask(ConnectivityTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        NetworkChangeReceiver t = owner.receiver;
        String label = NetworkChangeReceiver.TAG;
        synchronized (t) {
            t.connected = false;
        }
        owner.receiver.notifyListeners();
    }
}

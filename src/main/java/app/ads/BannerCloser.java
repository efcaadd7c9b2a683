package app.ads;

import com.ironsource.adqualitysdk.sdk.runtime.NetworkChangeReceiver;

public final class BannerCloser extends SafeRunnable {

    public final ConnectivityTask state;

    public BannerCloser(ConnectivityTask state) {
        this.state = state;
    }

    @Override
    public final void execute() {
        ConnectivityTask state = this.state;
        state.receiver.notifyListeners();
        NetworkChangeReceiver stateVal1 = state.receiver;
        synchronized (stateVal1) {
            stateVal1.connected = false;
        }
    }
}

package app.ads;

import com.ironsource.adqualitysdk.sdk.runtime.NetworkChangeReceiver;

import java.util.HashSet;
import java.util.Iterator;

public final class ClearCacheTask2 extends BaseTask {

    public final ConnectivityTask bannerState;

    public ClearCacheTask2(ConnectivityTask bannerState) {
        this.bannerState = bannerState;
    }

    @Override
    public final void run() {
        NetworkChangeReceiver.setConnected(this.bannerState.receiver, true);
        NetworkChangeReceiver monitor = this.bannerState.receiver;
        HashSet set;
        synchronized (monitor) {
            set = new HashSet(monitor.listeners);
        }
        Iterator it = set.iterator();
        while (it.hasNext()) {
            ((Closeable3) it.next()).onFinished();
        }
    }
}

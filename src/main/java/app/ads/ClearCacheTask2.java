package app.ads;

import com.ironsource.adqualitysdk.sdk.i.u1ec9;

import java.util.HashSet;
import java.util.Iterator;

public final class ClearCacheTask2 extends BaseTask {

    public final BannerState bannerState;

    public ClearCacheTask2(BannerState bannerState) {
        this.bannerState = bannerState;
    }

    @Override
    public final void run() {
        u1ec9.b(this.bannerState.monitor, true);
        u1ec9 monitor = this.bannerState.monitor;
        HashSet set;
        synchronized (monitor) {
            set = new HashSet(monitor.c);
        }
        Iterator it = set.iterator();
        while (it.hasNext()) {
            ((Closeable3) it.next()).close();
        }
    }
}

package app.ads;

import com.ironsource.adqualitysdk.sdk.i.u1ec9;

public final class StopTask extends SafeRunnable {

    public final BannerState owner;

    public StopTask(BannerState owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        u1ec9 t = owner.adQuality;
        String label = u1ec9.d;
        synchronized (t) {
            t.b = false;
        }
        owner.adQuality.a();
    }
}

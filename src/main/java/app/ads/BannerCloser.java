package app.ads;

import com.ironsource.adqualitysdk.sdk.i.u1ec9;

public final class BannerCloser extends SafeRunnable {

    public final BannerState state;

    public BannerCloser(BannerState state) {
        this.state = state;
    }

    @Override
    public final void execute() {
        BannerState state = this.state;
        state.stateHolder.a();
        u1ec9 stateVal1 = state.stateHolder;
        synchronized (stateVal1) {
            stateVal1.b = false;
        }
    }
}

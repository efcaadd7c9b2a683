package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;

public final class CallbackFactory implements ValueExtractor {

    public final int type;

    public final AdFactory factory;

    public CallbackFactory(AdFactory adFactory, int type) {
        this.type = type;
        this.factory = adFactory;
    }

    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList args, CallContext context) {
        int type = this.type;
        if (type == 0) {
            return new FullScreenCallbackProxy(this.factory, (FullScreenContentCallback) BridgeBase.getArg(args, 0, FullScreenContentCallback.class), context);
        }
        if (type != 1) {
            return new BannerListenerTask(this.factory, (AdListener) BridgeBase.getArg(args, 0, AdListener.class), context);
        }
        return new AppOpenLoadCallback(this.factory, (AppOpenAd.AppOpenAdLoadCallback) BridgeBase.getArg(args, 0, AppOpenAd.AppOpenAdLoadCallback.class), context);
    }
}

package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;

public final class CallbackFactory implements ArgsFunction {

    public final int type;

    public final AdFactory factory;

    public CallbackFactory(AdFactory adFactory, int type) {
        this.type = type;
        this.factory = adFactory;
    }

    @Override // app.ads.ArgsFunction
    public final Object invoke(ArrayList args, CallContext context) {
        int type = this.type;
        if (type == 0) {
            return new FullScreenCallbackTask(this.factory, (FullScreenContentCallback) ArgUtils.getArg(args, 0, FullScreenContentCallback.class), context);
        }
        if (type != 1) {
            return new BannerListenerTask(this.factory, (AdListener) ArgUtils.getArg(args, 0, AdListener.class), context);
        }
        return new AppOpenLoadCallback(this.factory, (AppOpenAd.AppOpenAdLoadCallback) ArgUtils.getArg(args, 0, AppOpenAd.AppOpenAdLoadCallback.class), context);
    }
}

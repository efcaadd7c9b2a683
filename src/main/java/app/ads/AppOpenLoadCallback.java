package app.ads;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback implements Provider {
    public final AdFactory factory;
    public final AppOpenAd.AppOpenAdLoadCallback callback;
    public final CallContext requestInfo;

    public AppOpenLoadCallback(AdFactory factory, AppOpenAd.AppOpenAdLoadCallback callback, CallContext requestInfo) {
        this.factory = factory;
        this.callback = callback;
        this.requestInfo = requestInfo;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        factory.dispatchAsync(this, requestInfo, StringFog.decrypt("", ""), new Object[]{loadAdError});
        AdLoadCallback delegate = this.callback;
        if (delegate != null) {
            delegate.onAdFailedToLoad(loadAdError);
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        factory.dispatchAsync(this, requestInfo, StringFog.decrypt("", ""), new Object[]{appOpenAd});
        AdLoadCallback delegate = this.callback;
        if (delegate != null) {
            delegate.onAdLoaded(appOpenAd);
        }
    }

    @Override
    public final Object getValue() {
        return this.callback;
    }
}

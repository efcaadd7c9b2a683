package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class BannerListenerTask extends AdListener implements Provider {
    public final AdFactory owner;
    public final AdListener delegate;
    public final CallContext eventContext;

    public BannerListenerTask(AdFactory adFactory, AdListener adListener, CallContext callContext) {
        this.owner = adFactory;
        this.delegate = adListener;
        this.eventContext = callContext;
    }

    @Override
    public final void onAdClicked() {
        this.owner.dispatchAsync(this, this.eventContext, StringFog.decrypt("", ""), new Object[0]);
        AdListener adListener = this.delegate;
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        this.owner.dispatchAsync(this, this.eventContext, StringFog.decrypt("", ""), new Object[0]);
        AdListener adListener = this.delegate;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.owner.dispatchAsync(this, this.eventContext, StringFog.decrypt("", ""), new Object[]{loadAdError});
        AdListener adListener = this.delegate;
        if (adListener != null) {
            adListener.onAdFailedToLoad(loadAdError);
        }
    }

    @Override
    public final void onAdImpression() {
        this.owner.dispatchAsync(this, this.eventContext, StringFog.decrypt("", ""), new Object[0]);
        AdListener adListener = this.delegate;
        if (adListener != null) {
            adListener.onAdImpression();
        }
    }

    @Override
    public final void onAdLoaded() {
        this.owner.dispatchAsync(this, this.eventContext, StringFog.decrypt("", ""), new Object[0]);
        AdListener adListener = this.delegate;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    @Override
    public final void onAdOpened() {
        this.owner.dispatchAsync(this, this.eventContext, StringFog.decrypt("", ""), new Object[0]);
        AdListener adListener = this.delegate;
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }

    @Override
    public final Object getValue() {
        return this.delegate;
    }
}

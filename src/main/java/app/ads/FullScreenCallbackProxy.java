package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FullScreenCallbackProxy extends FullScreenContentCallback implements Provider {
    public final FullScreenContentCallback delegate;
    public final AdFactory owner;
    public final CallContext eventContext;

    public FullScreenCallbackProxy(AdFactory adFactory, FullScreenContentCallback fullScreenContentCallback, CallContext adRequestContext) {
        this.owner = adFactory;
        this.delegate = fullScreenContentCallback;
        this.eventContext = adRequestContext;
    }

    @Override
    public final void onAdClicked() {
        this.owner.dispatchAsync(this, this.eventContext, StringFog.decrypt("", ""), new Object[0]);
        FullScreenContentCallback fullScreenContentCallback = this.delegate;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdClicked();
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.owner.dispatchAsync(this, this.eventContext, StringFog.decrypt("", ""), new Object[0]);
        FullScreenContentCallback fullScreenContentCallback = this.delegate;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.owner.dispatchAsync(this, this.eventContext, StringFog.decrypt("", ""), new Object[]{adError});
        FullScreenContentCallback fullScreenContentCallback = this.delegate;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(adError);
        }
    }

    @Override
    public final void onAdImpression() {
        this.owner.dispatchAsync(this, this.eventContext, StringFog.decrypt("", ""), new Object[0]);
        FullScreenContentCallback fullScreenContentCallback = this.delegate;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdImpression();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.owner.dispatchAsync(this, this.eventContext, StringFog.decrypt("", ""), new Object[0]);
        FullScreenContentCallback fullScreenContentCallback = this.delegate;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
        }
    }

    @Override
    public final Object getValue() {
        return this.delegate;
    }
}

package app.ads;

import com.chartboost.sdk.ChartboostDelegate;

/**
 * Stands in front of the publisher's Chartboost delegate and hands every callback on to it.
 */
public final class ChartboostListener extends ChartboostDelegate {
    public final ChartboostDelegate delegate;

    public ChartboostListener(ChartboostDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void didCacheInterstitial(String location) {
        if (this.delegate != null) {
            this.delegate.didCacheInterstitial(location);
        }
    }

    @Override
    public final void didFailToLoadInterstitial(String location, int error) {
        if (this.delegate != null) {
            this.delegate.didFailToLoadInterstitial(location, error);
        }
    }

    @Override
    public final void didDismissInterstitial(String location) {
        if (this.delegate != null) {
            this.delegate.didDismissInterstitial(location);
        }
    }

    @Override
    public final void didCacheRewardedVideo(String location) {
        if (this.delegate != null) {
            this.delegate.didCacheRewardedVideo(location);
        }
    }

    @Override
    public final void didFailToLoadRewardedVideo(String location, int error) {
        if (this.delegate != null) {
            this.delegate.didFailToLoadRewardedVideo(location, error);
        }
    }

    @Override
    public final void didCompleteRewardedVideo(String location, int reward) {
        if (this.delegate != null) {
            this.delegate.didCompleteRewardedVideo(location, reward);
        }
    }

    @Override
    public final void didInitialize() {
        if (this.delegate != null) {
            this.delegate.didInitialize();
        }
    }
}

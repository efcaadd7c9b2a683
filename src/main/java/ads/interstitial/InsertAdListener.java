package ads.interstitial;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;

import kotlin.collections.n_2;

/**
 * Listener of the insert interstitial: reports its load, click and failure, marks it showing on
 * impression and finishes the show when it closes.
 */
public final class InsertAdListener implements InterstitialAdListener {
    public final InterstitialAdManager manager;

    public InsertAdListener(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(TPAdInfo adInfo) {
        n_2.x("mob_insert_load", "mob_id", adInfo.adSourceId, "callback", "ok", "type", adInfo.adSourceName);
        manager.insertChannel = adInfo.adSourceName;
    }

    @Override
    public void onAdClicked(TPAdInfo adInfo) {
        n_2.w("mob_insert_click", "mob_id", adInfo.adSourceId, "type", adInfo.adSourceName);
        InterstitialAdManager.recordShowTime();
    }

    @Override
    public void onAdImpression(TPAdInfo adInfo) {
        InterstitialAdManager.recordShowTime();
        manager.adShowing = true;
        InterstitialAdManager.updateState(manager);
    }

    @Override
    public void onAdFailed(TPAdError error) {
        if (error != null) {
            n_2.w("mob_insert_load", "err_code", String.valueOf(error.getErrorCode()), "callback", "fail-" + error.getErrorMsg());
        }
    }

    @Override
    public void onAdClosed(TPAdInfo adInfo) {
        manager.finishShow(true, true);
    }

    @Override
    public void onAdVideoError(TPAdInfo adInfo, TPAdError error) {
    }

    @Override
    public void onAdVideoStart(TPAdInfo adInfo) {
    }

    @Override
    public void onAdVideoEnd(TPAdInfo adInfo) {
    }
}

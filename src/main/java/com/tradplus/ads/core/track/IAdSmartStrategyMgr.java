/*
 * Defines an abstract base for smart-strategy ad managers. It holds a static config check, a
 * listener interface for per-unit load results, and abstract load, readiness, cache and teardown
 * hooks that subclasses fill in. generateDispatchLoadAdListener wraps a LoadAdListener so that
 * playback, click, reward, bidding, layer and download events reach it after the base handler
 * runs. The three whole-load result callbacks stop at the base handler instead. Those results
 * reach a listener only when a subclass calls loadedAdCache, loadedAdCacheFailed or loadedAllAd,
 * which call the listener they are given directly.
 */
package com.tradplus.ads.core.track;

import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.network.response.ConfigResponse;
import com.tradplus.ads.core.cache.AdCache;

import java.util.Map;

public abstract class IAdSmartStrategyMgr {

    /**
     * A null config counts as having no smart strategy, so callers can pass a local config lookup
     * without checking it first; otherwise the answer comes wholly from hasSmartStrategy().
     */
    public static boolean hasAdSmartStrategy(ConfigResponse configResponse) {
        if(configResponse == null) {
            return false;
        }
        return configResponse.hasSmartStrategy();
    }



    /**
     * Callback contract for a strategy load on one ad unit: success carries the ready AdCache,
     * failure carries a code string, and both carry the adUnitId.
     */
    public interface IAdSmartStrategyListener {

        void onAdSmartStrategyLoaded(String adUnitId, AdCache ready);

        void onAdSmartStrategyLoadFailed(String adUnitId, String code);
    }

    /**
     * No default load exists here; each subclass decides how the config, start index and lifecycle
     * callback are used.
     */
    public abstract void loadAdSmartStrategy(ConfigResponse configResponse, int loadStartIndex, LoadLifecycleCallback loadLifecycleCallback);

    public abstract void destroy();

    public abstract boolean isReady();

    public abstract AdCache getReadyAdCache();

    public abstract AdCache consumeAdCacheToShowWithShare();

    /**
     * Takes a position id rather than an ad unit id, and the base gives no implementation.
     */
    public abstract boolean isWillShown(String positionId);



    // Forwards callbacks to the given listener, except the load result callbacks
    public LoadAdListener generateDispatchLoadAdListener(final LoadAdListener listener) {
        // Each override below calls super first and then the wrapped listener, so base
        // LoadAdListener handling runs before the caller's. The listener must be non-null, because
        // every relayed callback dereferences it without a check.
        return new LoadAdListener() {
            @Override
            public void onAdShow(TPBaseAdapter adapter) {
                super.onAdShow(adapter);
                listener.onAdShow(adapter);
            }

            @Override
            public void onAdClicked(TPBaseAdapter adapter) {
                super.onAdClicked(adapter);
                listener.onAdClicked(adapter);
            }

            @Override
            public void onAdClosed(TPBaseAdapter adapter) {
                super.onAdClosed(adapter);
                listener.onAdClosed(adapter);
            }

            @Override
            public void onAdSkiped(TPBaseAdapter adapter) {
                super.onAdSkiped(adapter);
                listener.onAdSkiped(adapter);
            }

            @Override
            public void onShowSkip(TPBaseAdapter adapter) {
                super.onShowSkip(adapter);
                listener.onShowSkip(adapter);
            }

            @Override
            public void onClickSkip(TPBaseAdapter adapter) {
                super.onClickSkip(adapter);
                listener.onClickSkip(adapter);
            }

            // Bidding start and end are relayed with the same waterfall entry, request id and
            // config, so the wrapped listener sees bidding progress even though whole-load results
            // are not relayed.
            @Override
            public void onBiddingStart(ConfigResponse.WaterfallBean data, String requestId, ConfigResponse info) {
                super.onBiddingStart(data, requestId, info);
                listener.onBiddingStart(data, requestId, info);
            }

            @Override
            public void onBiddingEnd(ConfigResponse.WaterfallBean data, long price, boolean isSuccess, String code, String msg, ConfigResponse info) {
                super.onBiddingEnd(data, price, isSuccess, code, msg, info);
                listener.onBiddingEnd(data, price, isSuccess, code, msg, info);
            }

            // Per-layer events are relayed, unlike the whole-load results further down: one layer
            // starting, failing or loading reaches the wrapped listener at once.
            @Override
            public void oneLayerLoadStart(TPBaseAdapter adapter) {
                super.oneLayerLoadStart(adapter);
                listener.oneLayerLoadStart(adapter);
            }

            @Override
            public void oneLayerLoadFailed(String code, TPBaseAdapter adapter, String msg) {
                super.oneLayerLoadFailed(code, adapter, msg);
                listener.oneLayerLoadFailed(code, adapter, msg);
            }

            @Override
            public void oneLayerLoaded(AdCache adCache) {
                super.oneLayerLoaded(adCache);
                listener.oneLayerLoaded(adCache);
            }

            // Only super runs here, and the wrapped listener is not told of the loaded cache;
            // delivery goes through loadedAdCache instead.
            @Override
            public void onAdLoaded(AdCache adCache) {
                super.onAdLoaded(adCache);

            }

            // Held at the base handler like onAdLoaded; loadedAllAd is the path that reports the
            // success and header-bidding flags to a listener.
            @Override
            public void onAdAllLoaded(boolean status, boolean isHeaderBidding) {
                super.onAdAllLoaded(status, isHeaderBidding);

            }

            // The failure message also stops here; a subclass must call loadedAdCacheFailed for
            // the caller to see it.
            @Override
            public void onAdLoadFailed(String error) {
                super.onAdLoadFailed(error);

            }

            // The lifecycle callback and adapter are handed to the wrapped listener as the same
            // references that were received.
            @Override
            public void onLoadBefor(LoadLifecycleCallback loadLifecycleCallback, TPBaseAdapter adapter) {
                super.onLoadBefor(loadLifecycleCallback, adapter);
                listener.onLoadBefor(loadLifecycleCallback, adapter);
            }

            @Override
            public void onAdStartLoad() {
                super.onAdStartLoad();
                listener.onAdStartLoad();
            }

            @Override
            public void onAdPause(TPBaseAdapter adapter) {
                super.onAdPause(adapter);
                listener.onAdPause(adapter);
            }

            @Override
            public void onAdResume(TPBaseAdapter adapter) {
                super.onAdResume(adapter);
                listener.onAdResume(adapter);
            }

            @Override
            public void onAdProgress(TPBaseAdapter adapter, float progress, double duration) {
                super.onAdProgress(adapter, progress, duration);
                listener.onAdProgress(adapter, progress, duration);
            }

            // The download overrides and onInstalled relay total, current, url and fileName
            // unchanged, and only onDownloadUpdate adds a percent.
            @Override
            public void onDownloadStart(TPBaseAdapter adapter, long total, long current, String url, String fileName) {
                super.onDownloadStart(adapter, total, current, url, fileName);
                listener.onDownloadStart(adapter, total, current, url, fileName);
            }

            @Override
            public void onDownloadUpdate(TPBaseAdapter adapter, long total, long current, String url, String fileName, int percent) {
                super.onDownloadUpdate(adapter, total, current, url, fileName, percent);
                listener.onDownloadUpdate(adapter, total, current, url, fileName, percent);
            }

            @Override
            public void onDownloadPause(TPBaseAdapter adapter, long total, long current, String url, String fileName) {
                super.onDownloadPause(adapter, total, current, url, fileName);
                listener.onDownloadPause(adapter, total, current, url, fileName);
            }

            @Override
            public void onDownloadFinish(TPBaseAdapter adapter, long total, long current, String url, String fileName) {
                super.onDownloadFinish(adapter, total, current, url, fileName);
                listener.onDownloadFinish(adapter, total, current, url, fileName);
            }

            @Override
            public void onDownloadFail(TPBaseAdapter adapter, long total, long current, String url, String fileName) {
                super.onDownloadFail(adapter, total, current, url, fileName);
                listener.onDownloadFail(adapter, total, current, url, fileName);
            }

            @Override
            public void onInstalled(TPBaseAdapter adapter, long total, long current, String url, String fileName) {
                super.onInstalled(adapter, total, current, url, fileName);
                listener.onInstalled(adapter, total, current, url, fileName);
            }

            @Override
            public void onAdTapped(TPBaseAdapter adapter) {
                super.onAdTapped(adapter);
                listener.onAdTapped(adapter);
            }

            @Override
            public void onAdVideoStart(TPBaseAdapter adapter) {
                super.onAdVideoStart(adapter);
                listener.onAdVideoStart(adapter);
            }

            @Override
            public void onAdVideoError(String message, TPBaseAdapter adapter, String code) {
                super.onAdVideoError(message, adapter, code);
                listener.onAdVideoError(message, adapter, code);
            }

            @Override
            public void onAdVideoEnd(TPBaseAdapter adapter) {
                super.onAdVideoEnd(adapter);
                listener.onAdVideoEnd(adapter);
            }

            @Override
            public void onReward(TPBaseAdapter adapter) {
                super.onReward(adapter);
                listener.onReward(adapter);
            }

            @Override
            public void onZoomOutStart(TPBaseAdapter adapter) {
                super.onZoomOutStart(adapter);
                listener.onZoomOutStart(adapter);
            }

            @Override
            public void onZoomOutEnd(TPBaseAdapter adapter) {
                super.onZoomOutEnd(adapter);
                listener.onZoomOutEnd(adapter);
            }

            @Override
            public void onPlayAgainReward(TPBaseAdapter adapter) {
                super.onPlayAgainReward(adapter);
                listener.onPlayAgainReward(adapter);
            }

            @Override
            public void onAdAgainVideoClicked(TPBaseAdapter adapter) {
                super.onAdAgainVideoClicked(adapter);
                listener.onAdAgainVideoClicked(adapter);
            }

            @Override
            public void onAdAgainVideoEnd(TPBaseAdapter adapter) {
                super.onAdAgainVideoEnd(adapter);
                listener.onAdAgainVideoEnd(adapter);
            }

            @Override
            public void onAdAgainVideoStart(TPBaseAdapter adapter) {
                super.onAdAgainVideoStart(adapter);
                listener.onAdAgainVideoStart(adapter);
            }

            @Override
            public void onAdAgainShow(TPBaseAdapter adapter) {
                super.onAdAgainShow(adapter);
                listener.onAdAgainShow(adapter);
            }

            @Override
            public void onCountDown(TPBaseAdapter adapter, int countDown) {
                super.onCountDown(adapter, countDown);
                listener.onCountDown(adapter, countDown);
            }

            // Overloads are relayed one by one: a click with an event id, and rewards with
            // currency and amount or with an extras map. A new LoadAdListener overload with no
            // matching override here would stop at the base handler.
            @Override
            public void onAdClicked(TPBaseAdapter adapter, String eventId) {
                super.onAdClicked(adapter, eventId);
                listener.onAdClicked(adapter, eventId);
            }

            @Override
            public void onPlayAgainReward(TPBaseAdapter adapter, String currency, int amount) {
                super.onPlayAgainReward(adapter, currency, amount);
                listener.onPlayAgainReward(adapter, currency, amount);
            }

            @Override
            public void onPlayAgainReward(TPBaseAdapter adapter, Map<String, Object> extras) {
                super.onPlayAgainReward(adapter, extras);
                listener.onPlayAgainReward(adapter, extras);
            }

            @Override
            public void onReward(TPBaseAdapter adapter, String currency, int amount) {
                super.onReward(adapter, currency, amount);
                listener.onReward(adapter, currency, amount);
            }

            @Override
            public void onReward(TPBaseAdapter adapter, Map<String, Object> extras) {
                super.onReward(adapter, extras);
                listener.onReward(adapter, extras);
            }
        };
    }

    /**
     * Calls onAdLoaded on the given listener directly; passing the dispatch wrapper here would
     * reach only its super handler.
     */
    public void loadedAdCache(LoadAdListener mListener, AdCache adCache) {
        mListener.onAdLoaded(adCache);
    }

    public void loadedAdCacheFailed(LoadAdListener mListener, String message) {
        mListener.onAdLoadFailed(message);
    }

    /**
     * Sends the whole-load outcome, with the success flag and whether header bidding applied,
     * straight to the given listener.
     */
    public void loadedAllAd(LoadAdListener mListener, boolean successed, boolean isHeaderBidding) {
        mListener.onAdAllLoaded(successed, isHeaderBidding);
    }

    /**
     * Instance counterpart to hasAdSmartStrategy: the static check reads only the config, while
     * each subclass gives this answer.
     */
    public abstract boolean isAdSmartStrategyMode();
}

/*
 * Runs a per-ad-unit smart strategy load in which the main ad unit and a chain of strategy
 * sub-units load as two tracks, then picks whichever ready cache has the higher ecpm to show.
 * loadAdSmartStrategy starts a session: it resets per-round state, wraps the caller's callback,
 * and walks the sorted sub-units one at a time until one loads or all fail. Each track's listener
 * sets its done flag and calls checkEndAndCallback, which reports a final result only once both
 * flags are set and the session id still matches. isReady, getReadyAdCache, isWillShown and the
 * peek and consume methods read the outcome through pickBestReadyCandidate, and the consume and
 * peek paths also weigh the share manager's ready cache.
 */
package com.tradplus.ads.mgr;

import android.text.TextUtils;

import com.zalratec.belrirel.fcm.MultiCallback;
import com.tradplus.ads.base.common.TPDataManager;
import com.tradplus.ads.base.config.response.BiddingResponse;
import com.tradplus.ads.base.network.response.ConfigResponse;
import com.tradplus.ads.base.util.TPCollectionUtils;
import com.tradplus.ads.common.util.LogUtil;
import com.tradplus.ads.core.AdCacheManager;
import com.tradplus.ads.core.AdCustomCacheManager;
import com.tradplus.ads.core.AdMediationManager;
import com.tradplus.ads.core.cache.AdCache;
import com.tradplus.ads.core.track.IAdSmartStrategyMgr;
import com.tradplus.ads.core.track.LoadAdListener;
import com.tradplus.ads.core.track.LoadLifecycleCallback;

import j$.util.DesugarCollections;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One instance per ad unit id, created only through getInstance and kept in sInstanceMap until
 * destroy removes it.
 */
public class AdSmartStrategyMgr extends IAdSmartStrategyMgr {

    private static final String TAG = "AdSmartStrategyMgr";

    /**
     * Registry keyed by the main ad unit id; getInstance fills it and destroy removes the entry.
     */
    private static final ConcurrentHashMap<String, AdSmartStrategyMgr> sInstanceMap = new ConcurrentHashMap<>();

    private final String mAdUnitId;
    /**
     * Callbacks keyed by ad unit id: the main unit's lifecycle callback plus one for each sub-unit
     * tried this round; isReady forwards readiness through them and resetForNewLoad clears them.
     */
    private final ConcurrentHashMap<String, LoadLifecycleCallback> mSubCallbacks = new ConcurrentHashMap<>();
    /**
     * Set only when a round ends with a ready candidate; the consume path clears or recomputes it
     * after a cache is taken, and while it is false the read paths ignore the strategy caches.
     */
    private boolean mLoadCycleComplete = false;

    /** 主广告位本轮加载是否已结束（成功或失败）。 */
    private volatile boolean mMainTrackDone = false;

    /** 智能策略子广告位本轮加载是否已结束（成功或失败）。 */
    private volatile boolean mSmartTrackDone = false;

    /**
     * Sub-unit ids for the current round, in the config's sorted order; copy-on-write so
     * checkAdCacheExpired and getStrategySubUnitIds can iterate while a new round replaces the
     * contents.
     */
    private final List<String> mStrategySubUnitIds = new CopyOnWriteArrayList<>();
    /**
     * The sub-unit whose load succeeded this round, or null; pickBestReadyCandidate weighs only
     * this one sub-unit against the main unit.
     */
    private String mSuccessfulSubUnitId = null;

    /** 每轮 loadAdSmartStrategy 递增，用于丢弃上一轮异步回调。 */
    private int mActiveLoadSessionId = 0;

    /** 当前是否有一轮策略加载在进行中。 */
    private volatile boolean mLoadInFlight = false;

    /**
     * Turned on by loadAdSmartStrategy and off by destroy; resetForNewLoad leaves it alone, so it
     * stays on between rounds.
     */
    private boolean isSmartStrategyMode = false;

    private AdSmartStrategyMgr(String adUnitId) {
        this.mAdUnitId = adUnitId;
    }

    /**
     * Double-checked creation: the lock-free lookup covers the common case, and the second lookup
     * inside the class lock stops two threads that both missed from creating separate instances
     * for the same id.
     */
    public static AdSmartStrategyMgr getInstance(String adUnitId) {
        AdSmartStrategyMgr existing = sInstanceMap.get(adUnitId);
        if (existing != null) {
            return existing;
        }
        synchronized (AdSmartStrategyMgr.class) {
            existing = sInstanceMap.get(adUnitId);
            if (existing != null) {
                return existing;
            }
            AdSmartStrategyMgr created = new AdSmartStrategyMgr(adUnitId);
            sInstanceMap.put(adUnitId, created);
            return created;
        }
    }

    @Override
    public boolean isAdSmartStrategyMode() {
        return isSmartStrategyMode;
    }

    /**
     * 智能策略模式下是否仍在加载广告。
     */
    public boolean isLoading() {
        return isSmartStrategyMode && mLoadInFlight;
    }

    /**
     * 先把各子广告位的就绪状态转发给对应回调，再判断本轮策略是否有可展示的缓存。
     */
    @Override
    public boolean isReady() {
        // Walks every registered unit, including the main unit registered by loadAdSmartStrategy,
        // so each callback's isReady is invoked even when the overall answer turns out false.
        for (String subId : mSubCallbacks.keySet()) {
            if (TextUtils.isEmpty(subId)) {
                continue;
            }
            AdCache adCache = AdCacheManager.getInstance().getReadyAd(subId);
            // 缓存上挂有回调时优先用它，否则回退到登记的回调。
            final LoadLifecycleCallback forward;
            final AdCache arg;
            if (adCache != null && adCache.getCallback() != null) {
                forward = adCache.getCallback();
                arg = adCache;
            } else {
                LoadLifecycleCallback regCb = mSubCallbacks.get(subId);
                if (regCb == null) {
                    continue;
                }
                forward = regCb;
                arg = null;
            }
            // The argument is the ready cache when the cache's own callback is used, and null when
            // falling back to the registered callback.
            forward.isReady(arg);
        }

        // 加载中不视为就绪。
        if (isLoading()) {
            return false;
        }

        LogUtil.ownShowTag(TAG + " isReady: adUnitId = " + mAdUnitId + "  loadCycleComplete = " + mLoadCycleComplete, TAG);
        // Ready only after a completed round that still has a main or winning sub-unit cache
        // ready; if that cache was since consumed, pickBestReadyCandidate returns null and this is
        // false.
        boolean qualifiesReady = mLoadCycleComplete && pickBestReadyCandidate() != null;
        LogUtil.ownShowTag(TAG + " isReady: adUnitId = " + mAdUnitId + "  isReady = " + qualifiesReady, TAG);
        return qualifiesReady;
    }

    @Override
    public synchronized AdCache getReadyAdCache() {
        if (!mLoadCycleComplete) {
            return null;
        }
        // Only a peek: the winning cache is returned without calling getAdCacheToShow.
        ReadyCandidate candidate = pickBestReadyCandidate();
        return candidate != null ? candidate.cache : null;
    }

    /**
     * 判断给定广告位是否为本轮策略中将被展示的候选。
     */
    @Override
    public boolean isWillShown(String mAdUnitIdCandidate) {
        if (!mLoadCycleComplete) {
            return false;
        }
        ReadyCandidate candidate = pickBestReadyCandidate();
        // Compares against the candidate's unit id, so only the single winning unit answers true
        // even when both units hold caches.
        return candidate != null && candidate.adUnitId.equals(mAdUnitIdCandidate);
    }

    /**
     * 用于带 share 展示：在策略候选与 share 缓存中选 ecpm 更高的一条作为待展示缓存。
     */
    @Override
    public synchronized AdCache consumeAdCacheToShowWithShare() {
        // Read before the cycle check so the share cache serves as the fallback on every path
        // below.
        AdCache shareAdCache = AdShareMgr.getInstance(mAdUnitId).getReadyAd();
        if (!mLoadCycleComplete) {
            if (shareAdCache != null) {
                return AdShareMgr.getInstance(mAdUnitId).sortAdCacheToShow();
            }
            return null;
        }
        ReadyCandidate strategyCandidate = pickBestReadyCandidate();
        if (strategyCandidate == null) {
            // The round's caches are no longer ready, so the completed flag is dropped and later
            // calls skip the strategy comparison.
            mLoadCycleComplete = false;
            if (shareAdCache != null) {
                return AdShareMgr.getInstance(mAdUnitId).sortAdCacheToShow();
            }
            return null;
        }

        if (shareAdCache == null) {
            return consumeFromCandidate(strategyCandidate);
        }

        double strategyEcpm = getEcpm(strategyCandidate.cache);
        double shareEcpm = getEcpm(shareAdCache);

        // Ties go to the strategy candidate; e.g. strategy 2.5 against share 2.5 consumes the
        // strategy cache, while 2.0 against 2.5 shows the share cache.
        if (strategyEcpm >= shareEcpm) {
            return consumeFromCandidate(strategyCandidate);
        } else {
            mLoadCycleComplete = false;
            // When share wins, the ready caches left on the main unit and the winning sub-unit are
            // taken out of AdCacheManager, up to 32 each, before the share cache is returned.
            releaseUnshownStrategyCaches();
            return AdShareMgr.getInstance(mAdUnitId).sortAdCacheToShow();
        }
    }

    public boolean checkAdCacheExpired() {
        if (!isSmartStrategyMode) {
            return false;
        }
        // Checks the main unit and then every non-empty sub-unit without stopping early, so
        // checkAdCacheTimeout runs for each of them; any single timeout makes the result true.
        boolean expired = AdCacheManager.getInstance().checkAdCacheTimeout(mAdUnitId);
        for (String subUnitId : mStrategySubUnitIds) {
            if (!TextUtils.isEmpty(subUnitId) && AdCacheManager.getInstance().checkAdCacheTimeout(subUnitId)) {
                expired = true;
            }
        }
        return expired;
    }

    @Override
    public void destroy() {
        // Clearing the in-flight flag under the instance lock means a late callback from the
        // running round that reaches checkEndAndCallback returns without reporting.
        synchronized (this) {
            finishLoadCycle();
        }
        // After removal, getInstance for the same id builds a fresh instance; callers still
        // holding this one keep a reset but unregistered object.
        sInstanceMap.remove(mAdUnitId);
        mStrategySubUnitIds.clear();
        resetForNewLoad();
        isSmartStrategyMode = false;
    }

    @Override
    public void loadAdSmartStrategy(ConfigResponse configResponse, int op, LoadLifecycleCallback loadLifecycleCallback) {
        int sessionId;
        synchronized (this) {
            // Bumping the session id inside the lock invalidates every listener of earlier rounds:
            // their captured id no longer matches, so their callbacks are ignored.
            sessionId = ++mActiveLoadSessionId;
            resetForNewLoad();
            mLoadInFlight = true;
        }
        isSmartStrategyMode = true;
        LogUtil.ownShowTag(TAG + " loadAdSmartStrategy: adUnitId = " + mAdUnitId + "  op = " + op + " session=" + sessionId, TAG);

        LoadAdListener listener = loadLifecycleCallback.getLoadListener();
        // The original listener is captured before the callback's listener is replaced, and
        // resultListener reports the final result to that original one.
        loadLifecycleCallback.refreshListener(generateDispatchLoadAdListener(listener));

        // Registers the main unit so isReady forwards to its callback as well.
        mSubCallbacks.put(mAdUnitId, loadLifecycleCallback);

        List<ConfigResponse.IntelligentStrategyAdUnit> subSortedAdUnitIds = getSortedAdUnitIdsFromConfig(configResponse);

        // 两路都结束后的最终结果回调
        final IAdSmartStrategyListener resultListener = new IAdSmartStrategyListener() {

            @Override
            public void onAdSmartStrategyLoadFailed(String adUnitId, String errorMsg) {
                LogUtil.ownShowTag("AdSmartStrategyListener onAdSmartStrategyLoadFailed: adUnitId = " + adUnitId + "  error = " + errorMsg, TAG);
                // Both outcomes report the cache result first and then loadedAllAd, with the
                // reload flag derived from op.
                loadedAdCacheFailed(listener, errorMsg);
                loadedAllAd(listener, false, AdMediationManager.isReload(op));
            }

            @Override
            public void onAdSmartStrategyLoaded(String adUnitId, AdCache strategyAdCache) {
                loadedAdCache(listener, strategyAdCache);
                loadedAllAd(listener, true, AdMediationManager.isReload(op));
                LogUtil.ownShowTag("AdSmartStrategyListener onAdSmartStrategyLoaded: adUnitId = " + adUnitId + "  strategyAdCache = " + strategyAdCache, TAG);
            }
        };

        // The main unit's track: whether it loads or fails, it only sets mMainTrackDone; the
        // outcome itself is judged later from the ready caches.
        IAdSmartStrategyMgr.IAdSmartStrategyListener mainListener = new IAdSmartStrategyListener() {

            @Override
            public void onAdSmartStrategyLoaded(String adUnitId, AdCache strategyAdCache) {
                // A callback captured by an earlier round is dropped here, before it can touch the
                // shared done flags.
                if (!isActiveSession(sessionId)) {
                    LogUtil.ownShowTag("MainStrategyListener onAdSmartStrategyLoaded ignored stale session=" + sessionId, TAG);
                    return;
                }
                LogUtil.ownShowTag("MainStrategyListener onAdSmartStrategyLoaded: adUnitId = " + adUnitId + "  strategyAdCache = " + strategyAdCache, TAG);
                mMainTrackDone = true;
                checkEndAndCallback(resultListener, sessionId);
            }

            @Override
            public void onAdSmartStrategyLoadFailed(String adUnitId, String errorMsg) {
                if (!isActiveSession(sessionId)) {
                    LogUtil.ownShowTag("MainStrategyListener onAdSmartStrategyLoadFailed ignored stale session=" + sessionId, TAG);
                    return;
                }
                LogUtil.ownShowTag("MainStrategyListener onAdSmartStrategyLoadFailed: adUnitId = " + adUnitId + "  error = " + errorMsg, TAG);
                mMainTrackDone = true;
                checkEndAndCallback(resultListener, sessionId);
            }
        };
        loadLifecycleCallback.setAdSmartStrategyListener(mainListener);

        // Fed by the sub-unit chain; success records which sub-unit won so pickBestReadyCandidate
        // can weigh its cache, while failure arrives only after every sub-unit in the chain has
        // failed.
        final IAdSmartStrategyListener subLt = new IAdSmartStrategyListener() {

            @Override
            public void onAdSmartStrategyLoaded(String adUnitId, AdCache strategyAdCache) {
                if (!isActiveSession(sessionId)) {
                    LogUtil.ownShowTag("AdSmartStrategyListener onAdSmartStrategyLoaded ignored stale session=" + sessionId, TAG);
                    return;
                }
                LogUtil.ownShowTag("AdSmartStrategyListener onAdSmartStrategyLoaded: adUnitId = " + adUnitId + "  strategyAdCache = " + strategyAdCache, TAG);
                mSmartTrackDone = true;
                mSuccessfulSubUnitId = adUnitId;
                checkEndAndCallback(resultListener, sessionId);
            }

            @Override
            public void onAdSmartStrategyLoadFailed(String adUnitId, String errorMsg) {
                if (!isActiveSession(sessionId)) {
                    LogUtil.ownShowTag("AdSmartStrategyListener onAdSmartStrategyLoadFailed ignored stale session=" + sessionId, TAG);
                    return;
                }
                LogUtil.ownShowTag("AdSmartStrategyListener onAdSmartStrategyLoadFailed: adUnitId = " + adUnitId + "  error = " + errorMsg, TAG);
                mSmartTrackDone = true;
                mSuccessfulSubUnitId = null;
                checkEndAndCallback(resultListener, sessionId);
            }
        };

        // The sorted strategy units are mapped into the id list used for this round.
        List subAdUnitIds = TPCollectionUtils.map(subSortedAdUnitIds, new MultiCallback(10));

        mStrategySubUnitIds.clear();
        mStrategySubUnitIds.addAll(subAdUnitIds);

        // With no sub-units the smart track counts as done at once, so the main track's callback
        // alone completes the round.
        if (mStrategySubUnitIds.isEmpty()) {
            mSmartTrackDone = true;
            return;
        }

        // A copy is passed so the recursive chain keeps a stable list even if a later round clears
        // mStrategySubUnitIds.
        loadAdSmartStrategyForAdUnitIds(op, new ArrayList<>(mStrategySubUnitIds), 0, subLt);
    }

    /**
     * Same choice as consumeAdCacheToShowWithShare, but nothing is consumed and no flags change;
     * share wins only when its ecpm is strictly higher.
     */
    public synchronized AdCache peekAdCacheToShowWithShare() {
        AdCache shareAdCache = AdShareMgr.getInstance(mAdUnitId).getReadyAd();
        if (!mLoadCycleComplete) {
            return shareAdCache;
        }
        ReadyCandidate strategyCandidate = pickBestReadyCandidate();
        if (strategyCandidate == null) {
            return shareAdCache;
        }
        if (shareAdCache == null) {
            return strategyCandidate.cache;
        }
        double strategyEcpm = getEcpm(strategyCandidate.cache);
        double shareEcpm = getEcpm(shareAdCache);
        if (strategyEcpm >= shareEcpm) {
            return strategyCandidate.cache;
        }
        return shareAdCache;
    }

    /**
     * Clears per-round results but not the session id or mLoadInFlight, which loadAdSmartStrategy
     * and finishLoadCycle manage.
     */
    public synchronized void resetForNewLoad() {
        mSubCallbacks.clear();
        mLoadCycleComplete = false;
        mMainTrackDone = false;
        mSmartTrackDone = false;
        mSuccessfulSubUnitId = null;
    }

    public List<String> getStrategySubUnitIds() {
        // A read-only view over the live list, so it reflects later rounds rather than a snapshot.
        return DesugarCollections.unmodifiableList(mStrategySubUnitIds);
    }

    private boolean isActiveSession(int sessionId) {
        return sessionId == mActiveLoadSessionId;
    }

    /**
     * 主广告位与智能策略两路都结束后，选出最佳候选并回调最终结果。
     */
    private synchronized void checkEndAndCallback(IAdSmartStrategyListener resultListener, int sessionId) {
        // Checked again under the lock because a new round may have started between the listener's
        // own check and this call.
        if (!isActiveSession(sessionId)) {
            LogUtil.ownShowTag(TAG + " checkEndAndCallback ignored stale session: " + sessionId + " active=" + mActiveLoadSessionId, TAG);
            return;
        }
        // A round that already reported or was destroyed has mLoadInFlight false, so a second
        // completion cannot report twice.
        if (!mLoadInFlight) {
            return;
        }
        LogUtil.ownShowTag(TAG + " checkEndAndCallback: mainDone=" + mMainTrackDone + " smartDone=" + mSmartTrackDone, TAG);
        if (mMainTrackDone && mSmartTrackDone) {
            try {
                // E.g. main cache ecpm 1.0 and winning sub-unit 3.0: the sub-unit's cache is
                // reported; with neither ready the round fails.
                ReadyCandidate candidate = pickBestReadyCandidate();
                if (candidate != null) {
                    mLoadCycleComplete = true;
                    resultListener.onAdSmartStrategyLoaded(mAdUnitId, candidate.cache);
                } else {
                    resultListener.onAdSmartStrategyLoadFailed(mAdUnitId, "广告智能策略加载失败");
                }
            } finally {
                // Clears the in-flight flag even if a listener throws, unless the listener started
                // a newer round, whose flag must stay set.
                if (isActiveSession(sessionId)) {
                    finishLoadCycle();
                }
            }
        }
    }

    private List<ConfigResponse.IntelligentStrategyAdUnit> getSortedAdUnitIdsFromConfig(ConfigResponse configResponse) {
        return configResponse.getSortedIntelligentStrategyAdUnitList();
    }

    private void loadAdSmartStrategyForAdUnitIds(int op, List<String> sortedAdUnitIds, int i, IAdSmartStrategyListener adSmartStrategyListener) {
        LogUtil.ownShowTag(TAG + " loadAdSmartStrategyForAdUnitIds: i = " + i + "  sortedAdUnitIds = " + sortedAdUnitIds, TAG);

        // Covers an empty list and running past the last index; the failure is reported under the
        // first sub-unit id, or the main id when the list is null or empty.
        if (sortedAdUnitIds == null || sortedAdUnitIds.isEmpty() || i >= sortedAdUnitIds.size()) {
            adSmartStrategyListener.onAdSmartStrategyLoadFailed(
                    sortedAdUnitIds != null && !sortedAdUnitIds.isEmpty() ? sortedAdUnitIds.get(0) : mAdUnitId,
                    "所有广告位的广告智能策略加载失败"
            );
            return;
        }

        String subAdUnitId = sortedAdUnitIds.get(i);
        AdMediationManager subAdMediationManager = AdMediationManager.getInstance(subAdUnitId);
        // Each sub-unit gets a fresh empty listener and callback; results flow back only through
        // the strategy listener set below.
        LoadAdListener listener = new LoadAdListener() {};

        LoadLifecycleCallback callback = new LoadLifecycleCallback(subAdUnitId, listener) {};
        mSubCallbacks.put(subAdUnitId, callback);

        // 设置广告智能策略监听器
        callback.setAdSmartStrategyListener(new IAdSmartStrategyListener() {
            @Override
            public void onAdSmartStrategyLoaded(String adUnitId, AdCache strategyAdCache) {
                LogUtil.ownShowTag("AdSmartStrategyListener onAdSmartStrategyLoaded: adUnitId = " + adUnitId + "  strategyAdCache = " + strategyAdCache, TAG);
                adSmartStrategyListener.onAdSmartStrategyLoaded(adUnitId, strategyAdCache);
                // 记录该广告位的缓存加载时间
                AdCustomCacheManager.getInstance().addCustomCacheLoadedTs(adUnitId);
                // The sub-unit's manager is flagged as loaded; consumeFromCandidate clears that
                // flag when this unit's cache is shown.
                subAdMediationManager.setLoading(false);
                subAdMediationManager.setLoadSuccess(true);
            }

            @Override
            public void onAdSmartStrategyLoadFailed(String adUnitId, String errorMsg) {
                LogUtil.ownShowTag("AdSmartStrategyListener onAdSmartStrategyLoadFailed: adUnitId = " + adUnitId + "  error = " + errorMsg, TAG);
                // 加载下一个广告位
                int next = i + 1;
                subAdMediationManager.setLoading(false);
                subAdMediationManager.setAllLoadFail();
                loadAdSmartStrategyForAdUnitIds(op, sortedAdUnitIds, next, adSmartStrategyListener);
            }
        });

        // 显式触发 load
        LogUtil.ownShowTag(TAG + " loadAdSmartStrategyForAdUnitIds: start load ad smart strategy for adUnitId = " + subAdUnitId, TAG);
        // The chain continues only from the listener above, so the next sub-unit is not started
        // until this one fails.
        subAdMediationManager.loadAd(callback, op);
    }

    /**
     * 在本广告位与策略成功的子广告位的就绪缓存中，选 ecpm 更高的一条，不消费缓存。
     */
    private synchronized ReadyCandidate pickBestReadyCandidate() {
        // The main unit wins ties: a sub-unit replaces it only with strictly higher ecpm, e.g. 2.0
        // against 2.0 keeps the main cache.
        AdCache bestCache = null;
        String bestUnitId = null;

        AdCache mainCache = AdCacheManager.getInstance().getReadyAdWithoutLog(mAdUnitId);
        if (mainCache != null) {
            bestCache = mainCache;
            bestUnitId = mAdUnitId;
        }

        if (!TextUtils.isEmpty(mSuccessfulSubUnitId)) {
            AdCache subCache = AdCacheManager.getInstance().getReadyAdWithoutLog(mSuccessfulSubUnitId);
            if (subCache != null) {
                if (bestCache == null || getEcpm(subCache) > getEcpm(bestCache)) {
                    bestCache = subCache;
                    bestUnitId = mSuccessfulSubUnitId;
                }
            }
        }

        if (bestCache == null || bestUnitId == null) {
            return null;
        }
        return new ReadyCandidate(bestUnitId, bestCache);
    }

    /**
     * Candidate for ecpm comparison.
     */
    public static final class ReadyCandidate {
        /**
         * Pairs the unit id with its cache so callers can consume by unit id and isWillShown can
         * match the unit.
         */
        final String adUnitId;
        final AdCache cache;

        public ReadyCandidate(String adUnitId, AdCache cache) {
            this.adUnitId = adUnitId;
            this.cache = cache;
        }
    }

    /**
     * 消费获胜候选所属广告位的缓存，并重新计算 {@link #mLoadCycleComplete}。
     */
    private AdCache consumeFromCandidate(
            ReadyCandidate winner
    ) {
        // A sub-unit's load-success flag is cleared when its cache is taken; the main unit's flag
        // is left as is.
        if (!mAdUnitId.equals(winner.adUnitId)) {
            AdMediationManager.getInstance(winner.adUnitId).setLoadSuccess(false);
        }
        AdCache cache = AdCacheManager.getInstance().getAdCacheToShow(
                winner.adUnitId
        );
        // Re-picks after consuming: if another ready cache remains, e.g. the main one after the
        // sub-unit's was shown, the round stays complete.
        mLoadCycleComplete = pickBestReadyCandidate() != null;
        return cache;
    }

    private synchronized void finishLoadCycle() {
        mLoadInFlight = false;
    }

    private void releaseUnshownStrategyCaches() {
        drainReadyCacheForUnit(mAdUnitId);
        if (!TextUtils.isEmpty(mSuccessfulSubUnitId)) {
            drainReadyCacheForUnit(mSuccessfulSubUnitId);
        }
    }

    private void drainReadyCacheForUnit(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            return;
        }
        // Bounded to 32 takes so the loop ends even if getReadyAd keeps returning a cache.
        int guard = 0;
        while (guard++ < 32
                && AdCacheManager.getInstance().getReadyAd(
                adUnitId
        ) != null) {
            AdCacheManager.getInstance().getAdCacheToShow(adUnitId);
        }
    }

    private double getEcpm(AdCache adCache) {
        // Falls back to 0 without a config bean, so such a cache loses any comparison against a
        // positive ecpm.
        ConfigResponse.WaterfallBean configBean = adCache.getConfigBean();
        if (configBean != null) {
            double ecpm = configBean.getEcpm();
            // For sort type 9 the imp data overrides the configured ecpm, but only when positive;
            // e.g. configured 1.5 with imp data 0 stays 1.5.
            if (configBean.getNew_sort_type() == 9) {
                double dataForImp = dataForImp(configBean);
                if (dataForImp > 0) {
                    ecpm = dataForImp;
                }
            }
            LogUtil.ownShowTag(
                    TAG + " getEcpm NetWorkPID == " + configBean.getAdsource_placement_id() + "  ecpm == " + ecpm, TAG);
            return ecpm;
        }
        return 0;
    }

    private double dataForImp(ConfigResponse.WaterfallBean waterfall) {
        if (waterfall != null) {
            BiddingResponse.PayLoadInfo payLoadInfo = waterfall.getPayLoadInfo();
            if (payLoadInfo != null) {
                BiddingResponse.PayLoadInfo.Ext ext = payLoadInfo.getExt();
                if (ext != null) {
                    String value = ext.getValue();
                    if (!TextUtils.isEmpty(value)) {
                        try {
                            // A plain numeric string is used directly; e.g. "2.75" yields 2.75.
                            return Double.parseDouble(value);
                        } catch (Throwable ignored) {
                            // 不是普通数字时交给 TPDataManager 解析
                            return TPDataManager.getInstance().dataForImp(value);
                        }
                    }
                }
            }
        }
        return 0;
    }
}

package com.tradplus.ads.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.common.SPUtil;
import com.tradplus.ads.base.config.ConfigLoadManager;
import com.tradplus.ads.base.network.response.ConfigResponse;
import com.tradplus.ads.common.util.LogUtil;
import com.tradplus.ads.core.cache.AdCache;

import java.util.HashMap;
import java.util.Map;

/**
 * LOSNotification manager, handles recording and counting of LOSNotification
 */
public class LosNotificationManager {

    private static final String TAG = "LosNotificationManager";

    private static final String SP_NAME_LOS_PRICE = "tp_los_price";

    private static final String SEPARATOR = "_";

    /**
     * Default LOSNotification count limit
     */
    private static final int DEFAULT_LOS_LIMIT = 3;

    /**
     * LOSNotification count record, key format: adUnitId_aspId
     */
    private static final Map<String, Integer> sLosCountMap = new HashMap<>();

    /**
     * Generate cache key, format: adUnitId_aspId
     *
     * @param adUnitId AdUnit ID
     * @param aspId    Advertiser placement ID
     * @return Cache key
     */
    private static String generateCacheKey(String adUnitId, String aspId) {
        // Returning null here makes every caller stop, so an empty id can never create or read a
        // record.
        if (TextUtils.isEmpty(adUnitId) || TextUtils.isEmpty(aspId)) {
            return null;
        }
        return adUnitId + SEPARATOR + aspId;
    }

    /**
     * Get current LOSNotification count (memory)
     *
     * @param context Context
     * @param key     Cache key
     * @return LOSNotification count
     */
    private static int getLosCount(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        Integer count = sLosCountMap.get(key);
        return count != null ? count : 0;
    }

    /**
     * Get LOSNotification count limit, read from configuration
     *
     * @param adUnitId AdUnit ID
     * @return LOSNotification count limit
     */
    private static int getLosLimit(String adUnitId) {
        // A missing config or a non-positive times value falls back to the default, so the limit
        // is always at least 1.
        ConfigResponse configResponse = ConfigLoadManager.getInstance().getLocalConfigResponse(adUnitId);
        if (configResponse != null && configResponse.getPrice_strategy_times() > 0) {
            return configResponse.getPrice_strategy_times();
        }
        return DEFAULT_LOS_LIMIT;
    }

    /**
     * Get stored price; a stored price is cleared once it has been read
     *
     * @param adUnitId AdUnit ID
     * @param aspId    Advertiser placement ID
     * @return Stored price, returns 0 if not available
     */
    public static double getStoredPrice(String adUnitId, String aspId) {
        Context context = GlobalTradPlus.getInstance().getContext();
        if (context == null || TextUtils.isEmpty(adUnitId) || TextUtils.isEmpty(aspId)) {
            return 0.0;
        }

        String key = generateCacheKey(adUnitId, aspId);
        if (TextUtils.isEmpty(key)) {
            return 0.0;
        }

        // Prices are kept as floats, so the double passed to savePrice loses precision when read
        // back here.
        float price = SPUtil.getFloat(context, SP_NAME_LOS_PRICE, key, 0f);
        // Only a positive price is deleted after reading, so a stored price is handed out once and
        // the next read returns 0.
        if (price > 0) {
            SPUtil.delete(context, SP_NAME_LOS_PRICE, key);
        }
        return price;
    }

    /**
     * Handle LOSNotification
     *
     * Logic as follows:
     * - Find the waterfall cache matching the aspId; the cache is not removed right away, only counted.
     * - Each time an LOSNotification is triggered, check the count:
     *   * If count + 1 < configured limit:
     *       - Increment the count.
     *       - Don't remove the cache.
     *   * Otherwise:
     *       - Save the price if it is positive (each key only stores one price value).
     *       - Clear the count.
     *       - Remove the corresponding cache.
     *
     * @param adUnitId AdUnit ID
     * @param aspId    Advertiser placement ID
     * @param price    Price
     */
    public static void handleLosNotification(String adUnitId, String aspId, Double price) {
        LogUtil.ownShow("handleLosNotification adunitid == " + adUnitId + ",aspid == " + aspId + ",price == " + price);
        Context context = GlobalTradPlus.getInstance().getContext();
        if (context == null) {
            return;
        }

        if (TextUtils.isEmpty(adUnitId) || TextUtils.isEmpty(aspId)) {
            return;
        }

        SparseArray<AdCache> adCaches = AdCacheManager.getInstance().getWaterFallCaches(adUnitId);
        if (adCaches == null || adCaches.size() == 0) {
            LogUtil.ownShow("handleLosNotification adCaches == null or size == 0");
            return;
        }
        AdCache adCache = null;
        for (int i = 0; i < adCaches.size(); i++) {
            AdCache cache = adCaches.valueAt(i);
            // Only the first cache whose placement id equals aspId is counted; later caches with
            // the same id are left alone.
            if (cache != null && cache.getConfigBean() != null && aspId.equals(cache.getConfigBean().getAdsource_placement_id())) {
                adCache = cache;
                break;
            }
        }

        if (adCache == null) {
            LogUtil.ownShow("handleLosNotification targetCache == null for aspid: " + aspId);
            return;
        }

        // Generate cache key
        String key = generateCacheKey(adUnitId, aspId);
        if (TextUtils.isEmpty(key)) {
            LogUtil.ownShow("handleLosNotification cacheKey == null");
            return;
        }

        // Get current LOSNotification count
        int currentCount = getLosCount(context, key);
        // Get limit from configuration
        int losLimit = getLosLimit(adUnitId);

        LogUtil.ownShow("handleLosNotification currentCount == " + currentCount + ",losLimit ==" + losLimit);
        // Increment count and check limit
        if (currentCount + 1 < losLimit) {
            // Under limit: only update count; don't remove cache
            saveLosCount(context, key, currentCount + 1);
        } else {
            // Reached or exceeded limit: save price,
            // and clear the count and remove the cache
            if (price != null && price > 0) {
                // Overwrites any earlier price under this key that has not been read yet.
                savePrice(context, key, price);
            }
            // Clear count
            saveLosCount(context, key, 0);

            // Remove the cache
            LogUtil.ownShow("handleLosNotification removeAdsCache adunitid== " + adUnitId + ",aspid ==" + aspId);
            // The count is already cleared above; if the removal path also calls onCacheRemoved,
            // clearing again does no harm.
            AdCacheManager.getInstance().removeAdsCache(adUnitId, aspId);
            int afterRemoveReady = AdCacheManager.getInstance().getReadyAdNum(adUnitId);
            LogUtil.ownShow("handleLosNotification getReadyAdNum == " + afterRemoveReady);
        }

    }

    /**
     * Called when a cache is removed; resets the LOSNotification count
     *
     * @param adUnitId AdUnit ID
     * @param aspId    Advertiser placement ID
     */
    public static void onCacheRemoved(String adUnitId, String aspId) {
        if (TextUtils.isEmpty(adUnitId) || TextUtils.isEmpty(aspId)) {
            return;
        }

        String key = generateCacheKey(adUnitId, aspId);
        if (TextUtils.isEmpty(key)) {
            return;
        }

        // When the cache is removed, clear the LOSNotification count
        saveLosCount(null, key, 0);

        // Note: the stored price is not cleared here; it remains until it is read.
    }

    /**
     * Called when a cache is used; resets the LOSNotification count
     *
     * @param adUnitId AdUnit ID
     * @param aspId    Advertiser placement ID
     */
    public static void onCacheUsed(String adUnitId, String aspId) {
        if (TextUtils.isEmpty(adUnitId) || TextUtils.isEmpty(aspId)) {
            return;
        }

        String key = generateCacheKey(adUnitId, aspId);
        if (TextUtils.isEmpty(key)) {
            return;
        }

        // On use, clear the LOSNotification count
        saveLosCount(null, key, 0);
    }

    /**
     * Save LOSNotification count (memory); a count of 0 removes the entry
     *
     * @param context    Context (unused)
     * @param key        Cache key
     * @param totalCount LOSNotification count
     */
    private static void saveLosCount(Context context, String key, int totalCount) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Removing instead of storing 0 keeps the map from filling with idle keys; getLosCount
        // treats a missing key as 0.
        if (totalCount == 0) {
            sLosCountMap.remove(key);
        } else {
            sLosCountMap.put(key, totalCount);
        }
    }

    /**
     * Save price (only one price per key)
     *
     * When the limit is reached, save the LOSNotification price for getStoredPrice() to fetch.
     *
     * @param context Context
     * @param key     Cache key
     * @param price   Price
     */
    private static void savePrice(Context context, String key, double price) {
        if (context == null || TextUtils.isEmpty(key)) {
            return;
        }
        // Uses a different shared preferences file from other settings, keyed by adUnitId_aspId.
        SPUtil.putFloat(context, SP_NAME_LOS_PRICE, key, (float) price);
        LogUtil.ownShow("savePrice : "+price);
    }


}

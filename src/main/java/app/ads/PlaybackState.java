package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import app.reader.adsupport.AdCallbackHandler;
import callbacks.ReportCallback;

public final class PlaybackState extends ConfigHolder {
    public boolean cacheEnabled;

    public static final String TAG;
    public static final String configCacheKey;
    public static final String storeName;
    public static final String storePrefix;
    public static final String timestampKey;
    public final String bannerKey;
    public final int commandTimeoutMillis;
    public final String connectTimeoutKey;
    public final String countryKey;
    public final String debugKey;
    public final int defaultMaxRetries;
    public final String delayKey;
    public SdkSettings loadListener;
    public final int longIntervalMillis;
    public ReaderCallbackWrapper settingsStore;
    public final String loggingKey;
    public final String maxRetriesKey;
    public final String maxSessionsKey;
    public final String networkKey;
    public final String privacyKey;
    public int retryCount;
    public final int retryDelayMillis;
    public final String rewardedKey;
    public final String timeoutKey;
    public final String trackingKey;
    public boolean debugMode;
    public volatile long lastUpdateTime;
    public AppContextHolder adController;
    public final String sessionKey;
    public final String cacheKey;
    public boolean started;
    public final String tokenKey;
    public final String userAgentKey;
    public final String requestTimeoutKey;
    public Handler mainHandler;
    public boolean reportPending;
    public final String adKey;
    public final String defaultKey;
    public final String placementKey;
    public ArrayList pendingList;
    public ArrayList queuedList;
    public ArrayList extraList;
    public AdCallbackHandler callback;
    public JsonConfigStore dataCollector;
    public AdPayload2 sessionTracker;
    public AdConfigSettings eventSender;
    public ConsentRequestTask networkHelper;
    public DefaultTask stateTracker;
    public StringTable deviceInfo;

    public PlaybackState() {
        defaultKey = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        delayKey = StringFog.decrypt("", "");
        maxRetriesKey = StringFog.decrypt("", "");
        sessionKey = StringFog.decrypt("", "");
        tokenKey = StringFog.decrypt("", "");
        trackingKey = StringFog.decrypt("", "");
        maxSessionsKey = StringFog.decrypt("", "");
        networkKey = StringFog.decrypt("", "");
        connectTimeoutKey = StringFog.decrypt("", "");
        rewardedKey = StringFog.decrypt("", "");
        privacyKey = StringFog.decrypt("", "");
        timeoutKey = StringFog.decrypt("", "");
        cacheKey = StringFog.decrypt("", "");
        loggingKey = StringFog.decrypt("", "");
        adKey = StringFog.decrypt("", "");
        placementKey = StringFog.decrypt("", "");
        userAgentKey = StringFog.decrypt("", "");
        debugKey = StringFog.decrypt("", "");
        bannerKey = StringFog.decrypt("", "");
        TimeUnit.HOURS.toMillis(24L);
        commandTimeoutMillis = (int) TimeUnit.SECONDS.toMillis(5L);
        longIntervalMillis = (int) TimeUnit.HOURS.toMillis(12L);
        retryDelayMillis = (int) TimeUnit.SECONDS.toMillis(3L);
        defaultMaxRetries = (int) TimeUnit.SECONDS.toMillis(10L);
        requestTimeoutKey = StringFog.decrypt("", "");
        countryKey = StringFog.decrypt("", "");
        retryCount = 0;
        extraList = null;
        started = false;
        lastUpdateTime = 0L;
    }

    static {
        TAG = StringFog.decrypt("", "");
        configCacheKey = StringFog.decrypt("", "");
        storeName = StringFog.decrypt("", "");
        storePrefix = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        timestampKey = StringFog.decrypt("", "");
    }

    public final int getRequestTimeout() {
        JSONObject config;
        synchronized (this) {
            config = json;
        }

        if (config == null) {
            return 2000;
        }
        return Math.max(0, config.optInt(timeoutKey, 2000));
    }

    public final String getSettingsString() {
        JSONObject config;
        synchronized (this) {
            config = json;
        }

        return config.optString(StringFog.decrypt("", ""), countryKey);
    }

    public final void sendReport(Context context, SdkSettings settings, boolean scheduleTimeout) {
        String sdkTag = SdkConstants.TAG;
        lastUpdateTime = SystemClock.elapsedRealtime();
        loadListener = settings;
        if (scheduleTimeout) {
            InitErrorTask timeoutTask = new InitErrorTask(this);
            PlaybackState instance = ConfigHolder.getInstance();
            JSONObject instanceConfig;
            synchronized (instance) {
                instanceConfig = instance.json;
            }

            ThreadUtils.postToMainDelayed(timeoutTask, instanceConfig.optInt(instance.delayKey, instance.retryDelayMillis));
        }

        clearPending();
        JSONObject payload = new JSONObject();

        try {
            String timestamp = settingsStore.readCacheEntry(timestampKey);
            long storedTime;
            if (!TextUtils.isEmpty(timestamp)) {
                storedTime = Long.parseLong(timestamp);
            } else {
                storedTime = 0L;
            }

            DeviceInfoCollector2 collector = new DeviceInfoCollector2(context, settings, storedTime);
            payload = collector.collectStoredDeviceInfo(getAdController().stateStore.isConnected());
        } catch (JSONException e) {
            String tag = TAG;
            StringFog.decrypt("", "");
            AdLogger.error(tag, tag, null, false);
        }

        AppContextHolder controller = getAdController();
        StringTable table = deviceInfo;
        String path = StringFog.decrypt("", "");
        String prefix = table.prefix;
        StringBuilder builder = new StringBuilder();
        if (prefix == null) {
            prefix = "";
        }

        builder.append(prefix);
        builder.append(StringFog.decrypt("", ""));
        builder.append(path == null ? "" : path);
        String url = builder.toString();
        boolean retryChanged = isEnabled() && retryCount != getRetryCount();

        ReportCallback reportCallback = new ReportCallback();
        reportCallback.owner = this;
        reportCallback.context = context;
        reportCallback.settings = settings;
        if (TextUtils.isEmpty(url)) {
            String controllerTag = AppContextHolder.TAG;
            StringFog.decrypt("", "");
            AdLogger.debug(controllerTag, controllerTag, true);
        } else {
            AdSession3 session = new AdSession3(payload, url, settings, context, retryChanged);
            if (controller.initialised) {
                String controllerTag = AppContextHolder.TAG;
                StringFog.decrypt("", "");
                AdLogger.info(controllerTag);
            } else {
                AdLoadTask4 task = new AdLoadTask4(controller, reportCallback, session);
                String executorTag = SdkConstants.TAG;
                try {
                    Executors.newSingleThreadExecutor().execute(task);
                } catch (Throwable e) {
                    BridgeBase.reportError(e, SdkConstants.TAG, false, StringFog.decrypt("", ""));
                }
            }
        }
    }

    public final void initialize(Context context, AppContextHolder controller, StringTable table, AdCallbackHandler taskHolder, boolean debug) {
        settingsStore = new ReaderCallbackWrapper(context, storeName, storePrefix);
        adController = controller;
        reportPending = false;
        debugMode = debug;
        deviceInfo = table;
        mainHandler = new Handler(Looper.getMainLooper());
        SdkConfig newConfig = new SdkConfig();
        DefaultTask tracker = new DefaultTask();
        tracker.sdkConfig = newConfig;
        stateTracker = tracker;
        eventSender = new AdConfigSettings(newConfig);
        dataCollector = new JsonConfigStore(newConfig);
        sessionTracker = new AdPayload2();
        String cached = settingsStore.readCacheEntry(configCacheKey);
        JSONObject cachedConfig;
        if (cached != null) {
            try {
                cachedConfig = new JSONObject(cached);
            } catch (JSONException e) {
                cachedConfig = new JSONObject();
            }
        } else {
            cachedConfig = new JSONObject();
        }

        applyConfig(cachedConfig);
        sdkConfig = newConfig;
        callback = taskHolder;
        pendingList = new ArrayList<>();
        queuedList = new ArrayList<>();
    }

    @Override
    public final synchronized void applyConfig(JSONObject object) {
        if (object.has(StringFog.decrypt("", ""))) {
            JsonUtils.mergeInto(object, object.optJSONObject(StringFog.decrypt("", "")), false);
        }

        super.applyConfig(object);
        stateTracker.applyConfig(object);
        eventSender.applyConfig(object);
        dataCollector.applyConfig(object);
        sessionTracker.applyConfig(object);
    }

    public final synchronized void clearPending() {
        reportPending = false;
    }

    public final synchronized void notifyUpdated() {
        Handler handler = mainHandler;
        if (handler != null) {
            handler.post(new StopTasksTask(this));
        }

    }

    public final boolean isEnabled() {
        JSONObject config;
        synchronized (this) {
            config = json;
        }

        return config.optBoolean(requestTimeoutKey, false);
    }

    public final synchronized AppContextHolder getAdController() {
        return adController;
    }

    public final int getRetryCount() {
        JSONObject config;
        synchronized (this) {
            config = json;
        }

        return config.optInt(StringFog.decrypt("", ""), 3);
    }

    public final void initTracker() {
        if (isDebugEnabled()) {
            CachedSession cachedSession = CachedSession.INSTANCE;

            try {
                if (cachedSession.session == null) {
                    synchronized (cachedSession) {
                        if (cachedSession.session == null) {
                            DiagnosticsCollector provider = SdkManager.INSTANCE.sdk;
                            com.facebook.appevents.p session;
                            if (provider == null) {
                                session = null;
                            } else {
                                session = provider.collect();
                            }

                            if (session != null) {
                                cachedSession.session = session;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                String tag = CachedSession.TAG;
                StringFog.decrypt("", "");
                AdLogger.error(tag, tag, null, false);
            }
        }

    }

    public final boolean isTrackingEnabled() {
        JSONObject config;
        synchronized (this) {
            config = json;
        }

        return config.optBoolean(trackingKey);
    }

    public final synchronized void release() {
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler = null;
        ThreadUtils.runOnMain(new CacheClearTask(this));
    }

    public final boolean isLoggingEnabled() {
        JSONObject config;
        synchronized (this) {
            config = json;
        }

        return config.optBoolean(loggingKey);
    }

    public final boolean isAdsEnabled() {
        JSONObject config;
        synchronized (this) {
            config = json;
        }

        return config.optBoolean(StringFog.decrypt("", ""), true);
    }

    public final boolean isBannerEnabled() {
        JSONObject config;
        synchronized (this) {
            config = json;
        }

        boolean enabled;
        if (config == null) {
            enabled = true;
        } else {
            enabled = config.optBoolean(StringFog.decrypt("", ""), true);
        }

        return enabled;
    }

    public final boolean isInterstitialEnabled() {
        JSONObject config;
        synchronized (this) {
            config = json;
        }

        return config.optBoolean(StringFog.decrypt("", ""), true);
    }

    public final boolean isDebugEnabled() {
        JSONObject config;
        synchronized (this) {
            config = json;
        }

        return config.optBoolean(debugKey, false);
    }

    public final boolean isRewardedEnabled() {
        JSONObject config;
        synchronized (this) {
            config = json;
        }

        boolean enabled;
        if (config != null && config.optBoolean(rewardedKey, false)) {
            enabled = true;
        } else {
            enabled = false;
        }

        return enabled;
    }

    public final boolean isPrivacyAllowed() {
        JSONObject config;
        synchronized (this) {
            config = json;
        }

        boolean allowed;
        if (config != null && config.optBoolean(privacyKey, false)) {
            allowed = true;
        } else {
            allowed = false;
        }

        return allowed;
    }

    public final boolean isNetworkAllowed() {
        JSONObject config;
        synchronized (this) {
            config = json;
        }

        boolean allowed;
        if (config == null) {
            allowed = false;
        } else {
            allowed = config.optBoolean(networkKey, false);
        }

        return allowed;
    }

    public final boolean isCacheEnabled() {
        JSONObject config;
        synchronized (this) {
            config = json;
        }

        return config.optBoolean(StringFog.decrypt("", ""), false);
    }

    public final synchronized boolean isReady() {
        return reportPending;
    }

    public final String getUserAgent() {
        JSONObject config;
        synchronized (this) {
            config = json;
        }

        if (config == null) {
            return null;
        } else {
            String value = getConfigJson().optString(StringFog.decrypt("", ""));
            String result = value;
            if (TextUtils.isEmpty(value)) {
                result = sdkConfig.payload.optString(SdkConfig.PREFIX_KEY, SdkConfig.SEPARATOR);
            }

            return result;
        }
    }

    public final int getConnectTimeout() {
        synchronized (this) {
            JSONObject config = getConfigJson();
            if (config != null) {
                return config.optInt(connectTimeoutKey, 20000);
            }
        }

        return 20000;
    }

    public final HashMap getPlacementMap() {
        HashMap placements = new HashMap<>();

        try {
            JSONObject config;
            synchronized (this) {
                config = json;
            }

            String raw = config.optString(StringFog.decrypt("", ""));
            if (TextUtils.isEmpty(raw)) {
                return placements;
            }

            JSONObject object = new JSONObject(raw);
            LinkedHashMap filters = new LinkedHashMap<>();
            Iterator<String> iterator = object.keys();

            while (iterator.hasNext()) {
                String name = iterator.next();
                filters.put(name, new Filter(object.optJSONObject(name)));
            }

            return filters;
        } catch (JSONException e) {
            BridgeBase.reportError(e, TAG, false, StringFog.decrypt("", ""));
            return placements;
        }
    }

    public final int getMaxSessions() {
        synchronized (this) {
            return getConfigJson().optInt(maxSessionsKey, 100);
        }
    }

    public final int getMaxRetries() {
        JSONObject config;
        synchronized (this) {
            config = json;
        }

        return config.optInt(maxRetriesKey, defaultMaxRetries);
    }

    public static final String DEFER_LAUNCH_KEY = StringFog.decrypt("", "");
    public final String settingsKey = StringFog.decrypt("", "");
    public final String sessionTokenKey = StringFog.decrypt("", "");
    public final String samplingRateKey = StringFog.decrypt("", "");
    public final String intervalKey = StringFog.decrypt("", "");
    public final String enabledFlagKey = StringFog.decrypt("", "");
    public JSONObject settings = new JSONObject();
    public JSONObject cachedSettings = new JSONObject();
    public List allowedTypes;
    public boolean alwaysSample;
    public boolean ready;
    public boolean stopped;
    public boolean active;
    public final ArrayList<AdObserver> observers = new ArrayList<>();
    public final ArrayList<AdObserver> retainedObservers = new ArrayList<>();
    public final ArrayList waiters = new ArrayList();

    public final synchronized JSONObject getConfigJson() {
        return settings;
    }

    private boolean flag(boolean fallback) {
        return getConfigJson().optBoolean(StringFog.decrypt("", ""), fallback);
    }

    private int number(int fallback) {
        return getConfigJson().optInt(StringFog.decrypt("", ""), fallback);
    }

    public final boolean allowRepeatedEvents() {
        return flag(false);
    }

    public final String getDeviceId() {
        return getConfigJson().optString(StringFog.decrypt("", ""));
    }

    public final String getConsent() {
        return getConfigJson().optString(StringFog.decrypt("", ""));
    }

    public final boolean isFetchEnabled() {
        return flag(true);
    }

    public final boolean isRefreshForced() {
        return flag(false);
    }

    public final boolean isAdReady() {
        return flag(true);
    }

    public final String getIncludeTracking() {
        return getConfigJson().optString(StringFog.decrypt("", ""));
    }

    public final boolean isDelayForced() {
        return flag(false);
    }

    public final long getLoadDelay() {
        return number(0);
    }

    public final boolean isSequentialLoading() {
        return flag(false);
    }

    public final boolean isLogEnabled() {
        return flag(false);
    }

    public final boolean isConfigured() {
        return ready;
    }

    public final long getTimeout() {
        return number(commandTimeoutMillis);
    }

    public final String getDefaultMode() {
        return getConfigJson().optString(StringFog.decrypt("", ""));
    }

    public final HashMap getHandlerMap() {
        HashMap handlers = new HashMap();
        JSONObject map = getConfigJson().optJSONObject(StringFog.decrypt("", ""));
        if (map != null) {
            Iterator<String> keys = map.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                handlers.put(key, new PlacementHandler(map.optJSONArray(key)));
            }
        }
        return handlers;
    }

    public final long getRetryDelay() {
        return number(retryDelayMillis);
    }

    public final boolean isDebugMode() {
        return debugMode;
    }

    public final String sdkLogKeyword() {
        return getConfigJson().optString(StringFog.decrypt("", ""), null);
    }

    public final String tokenizerLogKeyword() {
        return getConfigJson().optString(StringFog.decrypt("", ""), null);
    }

    public final boolean isQualityEnabled() {
        return flag(true);
    }

    public final long getDelay() {
        return number(0);
    }
}

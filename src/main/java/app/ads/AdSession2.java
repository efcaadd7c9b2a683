package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.u1ec9;
import com.zalratec.belrirel.hearutil.DispatchCallback;

import app.bridge.CallbackBridge;
import batch.ContextWrapper2;
import cache.FlushCallback;
import snapshot.DeferredTask;

import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdSession2 {

    public static final String TAG = StringFog.decrypt("", "");
    public static final String EXTRA_KEY = StringFog.decrypt("", "");
    public static final String STATUS_KEY = StringFog.decrypt("", "");
    public static final String sdkName = StringFog.decrypt("", "");
    public static final String installID = StringFog.decrypt("", "");
    public final AppContextHolder networkState;
    public final OffsetApplier rules;
    public final CallbackPoster storage;
    public final EventPayloadBuilder dispatcher;


    public final StringTable config;


    public final Thread.UncaughtExceptionHandler defaultHandler;


    public final CallbackBridge callbackFactory;
    public final String appId;
    public final ArrayList pendingItems;
    public final ArrayList pendingCallbacks;
    public final Context context;
    public final Handler mainHandler;
    public DeferredTask helper;
    public ConnectivityListener listener;
    public boolean active;
    public boolean initialized;
    public boolean paused;

    public static void resume(AdSession2 session) {
        synchronized (session) {
            session.paused = false;
        }
    }

    public static void flushIfReady(AdSession2 session) {
        synchronized (session) {
            if (session.isActive()) {
                if (!TextUtils.isEmpty(session.dispatcher.identity.value())) {
                    if (!session.isPaused()) {
                        session.markPaused();
                        Instrumentation.logDebugAlways(TAG, StringFog.decrypt("", ""));
                        CallbackPoster poster = session.storage;
                        int pending = session.getSettings().getBatchSize();
                        ContainsCheckTask callback = new ContainsCheckTask(session, 12);
                        poster.getClass();
                        ReaderCallbackWrapper.getBackgroundHandler().post(new AdsFetchTask(poster, pending, callback));
                    }
                }
            }
        }
    }

    public static void sendBatch(AdSession2 session, ArrayList items, ReaderCallbackWrapper callback) {
        JSONArray array = new JSONArray();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            Object obj = items.get(i);
            JsonEntry entry = (JsonEntry) obj;
            JSONObject payload;
            synchronized (entry) {
                payload = entry.holder.payload;
            }
            if (!payload.has(StringFog.decrypt("", ""))) {
                try {
                    long number = payload.optLong(AdKeys.TIMESTAMP_KEY);
                    payload.put(StringFog.decrypt("", ""), number);
                } catch (JSONException ignored) {
                }
            }
            if (session.rules.tryApply(payload)) {
                session.storage.postResult(entry.holder, null);
            }
            array.put(payload);
        }
        EventPayloadBuilder builder = session.dispatcher;
        boolean connected = session.networkState.stateStore.c();
        ContextWrapper2 result = new ContextWrapper2();
        result.session = session;
        result.array = array;
        result.items = items;
        result.callback = callback;
        builder.handler.post(new JsonSendTask(builder, connected, array, result));
    }

    public AdSession2(Context context, SdkSettings baseConfig, StringTable config,
                      boolean deferInit, String appId, CallbackBridge binding) {
        this.pendingItems = new ArrayList();
        this.pendingCallbacks = new ArrayList();
        this.callbackFactory = binding;
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        this.config = config;
        this.context = context;
        String storeName = StringFog.decrypt("", "");
        String storeSubName = StringFog.decrypt("", "");
        ReaderCallbackWrapper store = new ReaderCallbackWrapper(context, storeName, storeSubName);
        String posterName = StringFog.decrypt("", "");
        String posterSubName = StringFog.decrypt("", "");
        this.storage = new CallbackPoster(store, posterName, posterSubName);
        // stored launch counter, raised by one on every start
        String runCounterKey = sdkName;
        String counterValue = store.readCacheEntry(runCounterKey);
        int runCounter = (TextUtils.isEmpty(counterValue) ? 1 : Integer.parseInt(counterValue) + 1);
        store.writeCacheEntry(runCounterKey, "" + runCounter);
        String installKey = installID;
        String installId = store.readCacheEntry(installKey);
        if (TextUtils.isEmpty(installId)) {
            installId = UUID.randomUUID().toString();
            store.writeCacheEntry(installKey, installId);
        }
        String deferLaunchValue = ConfigHolder.getInstance().settingsStore.readCacheEntry(PlaybackState.DEFER_LAUNCH_KEY);
        long deferLaunchTime = TextUtils.isEmpty(deferLaunchValue) ? 0L : Long.parseLong(deferLaunchValue);
        this.dispatcher = new EventPayloadBuilder(context, baseConfig, runCounter, installId, deferLaunchTime);
        this.networkState = new AppContextHolder(context);
        this.active = false;
        String threadName = StringFog.decrypt("", "");
        HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        Looper looper = thread.getLooper();
        this.mainHandler = new Handler(looper);
        this.rules = new OffsetApplier(runCounter);
        this.initialized = !deferInit;
        this.appId = appId;
        synchronized (this) {
            this.mainHandler.removeCallbacksAndMessages(null);
            this.mainHandler.postDelayed(new ShutdownTask(this), 0);
        }
        registerCallbacks();
    }

    public final void releaseListener() {
        ConnectivityListener listener = this.listener;
        if (listener != null) {
            AppContextHolder holder = this.networkState;
            u1ec9 observer = holder.stateStore;
            synchronized (observer) {
                observer.c.remove(listener);
            }
        }
        this.helper.cancel();
        this.helper = null;
    }

    public final synchronized void shutdown() {
        this.active = false;
        Handler handler = this.mainHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        AppContextHolder holder = this.networkState;
        u1ec9 observer = holder.stateStore;
        observer.a.unregisterReceiver(observer);
        holder.initialized = true;
        releaseListener();
    }

    public final synchronized void markPaused() {
        this.paused = true;
    }

    public final void registerCallbacks() {
        ConnectivityListener listener = this.listener = new ConnectivityListener(this);
        AppContextHolder holder = this.networkState;
        u1ec9 observer = holder.stateStore;
        synchronized (observer) {
            observer.c.add(listener);
        }
        this.helper = new DeferredTask(new CallbackBridge(this));
        ActivityTracker2.getInstance().addListener(new SessionCallback(this, 3));
        PlaybackState item = ConfigHolder.getInstance();
        BackgroundTask message = new BackgroundTask(this, 3);
        Handler handler = item.mainHandler;
        if (handler != null) {
            handler.post(new SettingsFetchTask(item, message));
        }
    }

    public final void startup() {
        try {
            this.initialized = true;
            ThreadUtils.runOffMain(new EventSender(this));
            synchronized (this) {
                Handler handler = this.mainHandler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                scheduleSend(true);
            }
        } catch (Exception e) {
            BridgeBase.logException(e, TAG, false, StringFog.decrypt("", ""));
        }
    }

    public final synchronized boolean isActive() {
        return this.active;
    }

    public final void broadcastEvent(JSONObject event) {
        if (Session.getInstance().isEnabled()) {
            ArrayList<Object> listeners;
            synchronized (this) {
                listeners = new ArrayList<>(this.pendingItems);
            }
            ThreadUtils.runOnMain(new BroadcastDispatcher(listeners, event));
        }
    }

    public final synchronized boolean isPaused() {
        return this.paused;
    }

    public final synchronized AdConfigSettings getSettings() {
        return ConfigHolder.getInstance().adConfig;
    }

    public final void trackEvent(String eventName, JSONObject params, JSONObject metrics, EventCallback binding) {
        String str = TAG;
        StringBuilder message = new StringBuilder();
        BridgeBase.appendParts(message, "", "", eventName);
        Instrumentation.logDebugInternal(str, str, BridgeBase.buildWith("", "", message), params, true);
        try {
            if (getSettings().getAdUnits().contains(eventName)) {
                Instrumentation.logDebugAlways(str, StringFog.decrypt("", "") + eventName + StringFog.decrypt("", ""));
            } else {
                Instrumentation.logDebugAlways(str, StringFog.decrypt("", "") + eventName);
                EventPayloadBuilder builder = this.dispatcher;
                AppContextHolder holder = this.networkState;
                u1ec9 observer = holder.stateStore;
                boolean connected;
                synchronized (observer) {
                    connected = observer.b;
                }
                builder.postEvent(eventName, params, metrics, connected, new DispatchCallback(this, 13, binding, false));
            }
        } catch (Exception e) {
            BridgeBase.logFailure(TAG, StringFog.decrypt("", ""), e, false, false, true);
        }
    }

    public final synchronized void addCallback(AdapterHolder item) {
        this.pendingCallbacks.add(item);
    }

    public final synchronized void addListener(ProviderHolder item) {
        this.pendingItems.add(item);
    }

    public final void stripIgnoredKeys(JSONObject event) {
        AdConfigBase settings = getSettings();
        SdkConfig payloadConfig = settings.config;
        JSONObject payload = payloadConfig.payload;
        String key = payloadConfig.bundle;
        ArrayList localList = new ArrayList<>();
        String tag = JsonUtils.TAG;
        JSONArray localArray = payload.optJSONArray(key);
        if (localArray != null) {
            localList = JsonUtils.toList(localArray);
        }
        JSONObject rawConfig;
        synchronized (settings) {
            rawConfig = settings.json;
        }
        String configKey = StringFog.decrypt("", "");
        ArrayList emptyList = new ArrayList<>();
        JSONArray configArray = rawConfig.optJSONArray(configKey);
        localList.addAll(configArray != null ? JsonUtils.toList(configArray) : emptyList);
        int size = localList.size();
        for (int i = 0; i < size; i++) {
            Object obj = localList.get(i);
            String param = (String) obj;
            event.remove(param);
        }
    }

    public final synchronized void scheduleSend(boolean immediate) {
        if (immediate) {
            this.mainHandler.removeCallbacksAndMessages(null);
            this.mainHandler.postDelayed(new ShutdownTask(this), 0);
            return;
        }
        CallbackPoster poster = this.storage;
        FlushCallback action = new FlushCallback(this);
        poster.getClass();
        ReaderCallbackWrapper.getBackgroundHandler().post(new CacheWriteTask(poster, action));
    }
}

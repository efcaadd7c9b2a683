package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.NetworkChangeReceiver;
import com.zalratec.belrirel.hearutil.PrefsHelper;

import app.bridge.CallbackBridge;
import app.holder.ContextWrapper2;
import app.dialogs.AppContainer;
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
    public static final String STORE_TABLE = StringFog.decrypt("", "");
    public static final String SALT = StringFog.decrypt("", "");
    public static final String USER_ID_KEY = StringFog.decrypt("", "");
    public final AppContextHolder networkState;
    public final OffsetApplier rules;
    public final UrlHolder storage;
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
    public boolean busy;
    public boolean loaded;

    public static void resume(AdSession2 session) {
        synchronized (session) {
            session.paused = false;
        }
    }

    public static void process(AdSession2 session) {
        synchronized (session) {
            if (session.busy) {
                return;
            }
            session.busy = true;
        }
        flushIfReady(session);
    }

    public static void flushIfReady(AdSession2 session) {
        synchronized (session) {
            if (session.isActive()) {
                if (!TextUtils.isEmpty(session.dispatcher.config.userId)) {
                    if (!session.isPaused()) {
                        session.markPaused();
                        AdLogger.logDebugAlways(TAG, StringFog.decrypt("", ""));
                        UrlHolder poster = session.storage;
                        int pending = session.getSettings().getBatchSize();
                        ItemHolderBinding callback = new ItemHolderBinding(session, 12);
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
        boolean connected = session.networkState.stateStore.isConnected();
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
        this.storage = new UrlHolder(store, posterName, posterSubName);
        this.storage.storage = new KeyValueStore(context, posterName);
        this.storage.cipher = new StringCipher(context.getPackageName(), SignatureUtils.getSignature(context), SALT, BridgeBase.keyBytes);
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
            NetworkChangeReceiver observer = holder.stateStore;
            synchronized (observer) {
                observer.listeners.remove(listener);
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
        NetworkChangeReceiver observer = holder.stateStore;
        observer.appContext.unregisterReceiver(observer);
        holder.initialised = true;
        releaseListener();
    }

    public final synchronized void markPaused() {
        this.paused = true;
    }

    public final void registerCallbacks() {
        ConnectivityListener listener = this.listener = new ConnectivityListener(this);
        AppContextHolder holder = this.networkState;
        NetworkChangeReceiver observer = holder.stateStore;
        synchronized (observer) {
            observer.listeners.add(listener);
        }
        this.helper = new DeferredTask(new CallbackBridge(this));
        ActivityTracker2.getInstance().addListener(new ActivityLifecycleHandler(this, 3));
        PlaybackState item = ConfigHolder.getInstance();
        ReleaseTask message = new ReleaseTask(this, 3);
        Handler handler = item.mainHandler;
        if (handler != null) {
            handler.post(new QueuedTaskRunner(item, message));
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

    public final void activate() {
        synchronized (this) {
            if (this.active) {
                return;
            }
            this.active = true;
        }
        ThreadUtils.runOffMain(new StartSessionTask(this));
        scheduleSend(true);
    }

    public final synchronized void setActive(boolean active) {
        this.active = active;
    }

    public final synchronized void stop(boolean immediate) {
        this.active = false;
        if (immediate) {
            this.mainHandler.removeCallbacksAndMessages(null);
        }
    }

    public final synchronized boolean isActive() {
        return this.active;
    }

    public final void broadcastEvent(JSONObject event) {
        if (Session.getInstance().needsSetup()) {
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
        return ConfigHolder.getInstance().eventSender;
    }

    public final void trackEvent(String eventName, JSONObject params, JSONObject metrics, EventCallback binding) {
        String str = TAG;
        StringBuilder message = new StringBuilder();
        BridgeBase.appendParts(message, "", "", eventName);
        AdLogger.logDebugInternal(str, str, BridgeBase.buildWith("", "", message), params, true);
        try {
            if (getSettings().getAdUnits().contains(eventName)) {
                AdLogger.logDebugAlways(str, StringFog.decrypt("", "") + eventName + StringFog.decrypt("", ""));
            } else {
                AdLogger.logDebugAlways(str, StringFog.decrypt("", "") + eventName);
                EventPayloadBuilder builder = this.dispatcher;
                AppContextHolder holder = this.networkState;
                NetworkChangeReceiver observer = holder.stateStore;
                boolean connected;
                synchronized (observer) {
                    connected = observer.connected;
                }
                builder.postEvent(eventName, params, metrics, connected, new PrefsHelper(this, 13, binding, false));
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
        SdkConfig payloadConfig = settings.sdkConfig;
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
        UrlHolder poster = this.storage;
        AppContainer action = new AppContainer(this);
        poster.getClass();
        ReaderCallbackWrapper.getBackgroundHandler().post(new CacheWriteTask(poster, action));
    }
}

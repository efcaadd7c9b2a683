package app.ads;

import android.app.Activity;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public final class AdReporter extends BridgeBase {


    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static void addRequestHandler(AdEventHandler adEventHandler, ScopeTree scopeTree, ArrayList arrayList) {
        Dispatcher dispatcher = (Dispatcher) BridgeBase.getArgument(arrayList, 0, Dispatcher.class);
        if (dispatcher != null) {
            adEventHandler.sdkState.requestHandlers.add(new DispatchPair(adEventHandler, dispatcher));
        }
    }

    public static String getAdTypeName(ArrayList arrayList) {
        int intValue = ((Integer) BridgeBase.getArgument(arrayList, 0, Integer.class)).intValue();
        return ISAdQualityAdType.fromInt(intValue).name().toLowerCase();
    }

    public static String getAdSessionToken() {
        PlaybackState config = ConfigHolder.getInstance();
        JSONObject json;
        synchronized (config) {
            json = config.json;
        }
        if (json.optBoolean(config.sessionTokenKey)) {
            SdkSettings sdkSettings = config.loadListener;
            if (sdkSettings != null) {
                return sdkSettings.extra;
            }
        }
        return null;
    }

    public static String getAppKey(AdEventHandler adEventHandler) {
        return ((AppConfig) adEventHandler.adRepository.first).appKey;
    }

    public static Activity getCurrentActivity() {
        return ActivityTracker2.getInstance().getCurrentActivity();
    }

    public static long getServerTimeOffset() {
        ViewabilityTracker2 viewabilityTracker2 = ViewabilityTracker2.getInstance();
        TouchState touchState;
        synchronized (viewabilityTracker2) {
            touchState = viewabilityTracker2.touchState;
        }
        return touchState.firstTouchTime;
    }

    public static double getSamplingRate() {
        PlaybackState config = ConfigHolder.getInstance();
        JSONObject json;
        synchronized (config) {
            json = config.json;
        }
        return json.optDouble(config.samplingRateKey, 1.0d);
    }

    public static String getPlatformId(AdEventHandler adEventHandler) {
        return ((AppConfig) adEventHandler.adRepository.first).networkName;
    }

    public static JSONObject getConfigJson() {
        ViewabilityTracker2 viewabilityTracker2 = ViewabilityTracker2.getInstance();
        TouchState touchState;
        synchronized (viewabilityTracker2) {
            touchState = viewabilityTracker2.touchState;
        }
        return JsonUtils.buildStatsJson(touchState.downCount, touchState.upCount, touchState.firstTouchTime, touchState.lastTouchTime);
    }

    public static JSONObject getSettingsJson() {
        AdConfigBase adConfigBase = ConfigHolder.getInstance().eventSender;
        JSONObject json;
        synchronized (adConfigBase) {
            json = adConfigBase.json;
        }
        return json;
    }

    public static JSONObject getConfigFlags() {
        AdConfigBase adConfigBase = ConfigHolder.getInstance();
        JSONObject json;
        synchronized (adConfigBase) {
            json = adConfigBase.json;
        }
        return JsonUtils.copyObject(json, false);
    }

    public static Context getContext(AdEventHandler adEventHandler) {
        return adEventHandler.sdkState.context;
    }

    public static boolean hasUserChanged() {
        PlaybackState config = ConfigHolder.getInstance();
        if (!config.isEnabled()) {
            return true;
        }
        UserChangeTracker tracker = UserChangeTracker.INSTANCE;
        if (tracker.changed || tracker.lastUser == null) {
            return false;
        }
        try {
            com.facebook.appevents.p lastUser = tracker.lastUser;
            DiagnosticsRegistry registry = DiagnosticsRegistry.INSTANCE;
            DiagnosticsCollector diagnosticsCollector = registry.collector;
            com.facebook.appevents.p diagnostics = diagnosticsCollector == null ? null : diagnosticsCollector.collect();
            boolean same = lastUser != null && diagnostics != null && diagnostics.i().equals(lastUser.i());
            if (!same) {
                tracker.changed = true;
            }
            return same;
        } catch (Exception e) {
            String tag = UserChangeTracker.TAG;
            StringFog.decrypt("", "");
            AdLogger.error(tag, tag, null, false);
            tracker.changed = true;
            return false;
        }
    }

    public static AdRequestBridge createEventCollector() {
        return new AdRequestBridge();
    }

    public static AdFormatE createTimer() {
        return new AdFormatE(18);
    }

    public static Listener createStore() {
        return new Listener();
    }

    public static SessionDataHandler createHelper() {
        return new SessionDataHandler();
    }

    public static void logMessage(ArrayList arrayList) {
        String decrypt = StringFog.decrypt("", "");
        String str = (String) BridgeBase.getArgument(arrayList, 0, String.class);
        AdLogger.verbose(decrypt, decrypt, true);
    }

    public static void sendEvent(AdEventHandler adEventHandler, ArrayList arrayList) {
        adEventHandler.dispatchEvent((String) BridgeBase.getArgument(arrayList, 0, String.class), (JSONObject) BridgeBase.getArgument(arrayList, 1, JSONObject.class));
    }

    public static long currentTimeMillis() {
        String str = StringConstants.CONFIG_KEY;
        return Calendar.getInstance().getTimeInMillis();
    }

    public static void dispatchEvent(ArrayList arrayList) {
        String str = (String) BridgeBase.getArgument(arrayList, 0, String.class);
        List list = BridgeBase.getList(arrayList, 1);
        Session session = Session.getInstance();
        AdCleanup adQualityManager;
        synchronized (session) {
            adQualityManager = session.adQualityManager;
        }
        if (adQualityManager != null) {
            adQualityManager.dispatchEvent(str, list);
        }
    }

    public AdReporter(int i) {
        super(i);
    }
}

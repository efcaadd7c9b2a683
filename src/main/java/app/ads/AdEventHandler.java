package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import app.dialogs.AppContainer;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.i.u2c9;
import com.ironsource.adqualitysdk.sdk.runtime.ConfigException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.ads.BridgeBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import snapshot.DeferredTask;

public final class AdEventHandler {
    public Object activityCallback;
    public DeferredTask deferredTask;


    public static final String TAG = StringFog.decrypt("", "");
    public static final String ACTION_LOAD = StringFog.decrypt("", "");
    public static final String ACTION_SHOW = StringFog.decrypt("", "");
    public static final String ACTION_PRELOAD = StringFog.decrypt("", "");

    public static final String ACTION_BEACON = StringFog.decrypt("", "");
    public static final String KEY_PLACEMENT;
    public static final String KEY_HAS_TOKEN;
    public static final String KEY_SUFFIXED_VALUE;
    public static final String KEY_TARGET;
    public static final String KEY_FORCE_FLAG;
    public static final String ACTION_ALLOW_LIST;

    public static final String KEY_ID_A;
    public static final String KEY_ID_B;
    public static final String KEY_ID_C;


    public final AdPlacement sdkState;

    public final JsBridgeDispatcher sessionState;
    public final AdapterFactory classResolver;
    public CallContext jsBridge;

    public final MultiHolder adRepository;

    public final ScopeTree cache;


    public final TaskScheduler scheduler;


    public DeferredTask pendingRequest;

    public EventTimer listener = null;


    public JSONObject config;

    public AdEventHandler(AdPlacement placement, JsBridgeDispatcher bridgeDispatcher, AdapterFactory adapterFactory, MultiHolder repository, ScopeTree parentScope) {
        ScopeTree variagle;

        adRepository = repository;

        HashMap map = new HashMap();
        variagle = new ScopeTree(map, parentScope, null, null, true);
        variagle.owner = this;
        cache = variagle;

        for (Object t : repository.listAll()) {
            cache.values.put((String) t, null);
        }


        AppConfig v = (AppConfig) repository.first;
        parentScope.assign(this, v.appKey);

        sessionState = bridgeDispatcher;
        classResolver = adapterFactory;
        jsBridge = new CallContext(this);
        sdkState = placement;
        scheduler = new TaskScheduler();
    }


    public final void processPendingEvents() {
        for (Object entry : adRepository.listAllSecondary()) {
            AdConfig3 config = (AdConfig3) entry;

            PlaybackState g = ConfigHolder.getInstance();
            if (g.allowedTypes == null) {
                JSONObject j;
                synchronized (g) {
                    j = g.settings;
                }
                String h = g.settingsKey;
                JSONArray k = j.optJSONArray(h);

                List l;
                if (k != null) {
                    ArrayList m = new ArrayList();
                    for (int ii = 0; ii < k.length(); ++ii) {
                        int jj = k.optInt(ii);
                        ISAdQualityAdType kk = ISAdQualityAdType.fromInt(jj);
                        if (kk != null) {
                            m.add(kk);
                        }
                    }
                    l = m;
                } else {
                    l = null;
                }

                g.allowedTypes = l;
            }
            List pp = g.allowedTypes;


            ISAdQualityAdType qq = config.adType;

            boolean bb = true;

            // Only events whose ad type is not on the known list are handled here
            if (pp != null && qq != ISAdQualityAdType.UNKNOWN) {
                bb = (!pp.contains(qq));
            }

            if (bb) {
                handleEvent(config);
            }
        }

        String name = StringFog.decrypt("", "");
        ArrayList aa = new ArrayList<>();
        ThreadUtils.runOffMain(new ReportEventTaskB(this, name, aa));
        ThreadUtils.runOnMain(new TaskRunnable(this, name, aa));
        TrackingSendTask runnable = new TrackingSendTask(this, name, aa);

        try {
            ThreadUtils.runOnMain(new SafeTask(runnable));
        } catch (Throwable e) {
        }
    }

    public final String getId() {
        return ((AppConfig) adRepository.first).appKey;
    }

    public final String getLogTag() {
        String name = sdkState.config.tag;


        AppConfig zz = (AppConfig) adRepository.first;

        return name + StringFog.decrypt("", "") + zz.appKey;
    }

    public static JSONObject buildActivityJson(AdEventHandler handler, Activity activity) {
        AdPlacement interfaces = handler.sdkState;
        JSONObject obj = new JSONObject();

        try {
            obj.put(AdKeys.PLACEMENT_ID, interfaces.config.placementId);
            obj.put(AdKeys.PLACEMENT_NAME, interfaces.config.name);
            obj.put(AdKeys.SESSION_ID, Session.getSettings(Session.getInstance()).sessionId);
            obj.put(StringFog.decrypt("", ""), activity.getClass().getName());
        } catch (JSONException ex) {
            StringFog.decrypt("", "");
            AdLogger.logWarning(TAG);
        }
        return obj;
    }

    public static boolean isActivityAllowed(AdEventHandler handler,
                                            Activity activity,
                                            ArrayList allowedList) {
        if (allowedList.isEmpty()) {
            return true;
        }

        return allowedList.contains(activity.getClass().getName());
    }

    public static void loadAdIfAvailable(AdEventHandler handler,
                                         String placement,
                                         boolean display,
                                         boolean track,
                                         List trigger) {
        try {
            ConfigFlags j = handler.adRepository.findKind(placement);
            if (j != null) {
                String k = j.key;
                Dispatcher l = handler.adRepository.findEntry(k);
                if (l != null) {
                    if (display == j.enabled && track == j.debug) {
                        Session s = Session.getInstance();
                        boolean v;
                        synchronized (s) {
                            v = s.debugEnabled;
                        }
                        if (v) {
                            String ww = handler.getLogTag();
                            int xx = ErrorLogger.DEFAULT_LEVEL;
                            String yy = StringFog.decrypt("", "") + ww;
                            AdLogger.logDebug(yy, yy, false);
                        }
                        ScopeTree aa = handler.cache;
                        l.evaluate(aa, aa.root, handler, trigger);
                        return;
                    }
                } else {
                    String ii = StringFog.decrypt("", "") + placement;

                    ConfigException kk = new ConfigException(handler, null, k, ii);
                    kk.report(handler.getLogTag());


                }
            }
        } catch (Throwable ll) {

            String mm = handler.getLogTag();

            ErrorLogger.logError(mm, com.tp.ads.adx.a_2.j("", "", placement), ll, null);
        }
    }

    public final String resolveClassName(String fqn) {

        String suffix = StringFog.decrypt("", "");


        String mm = fqn.substring(0, fqn.length() - suffix.length());

        AdapterFactory kk = classResolver;


        Class<?> ii = null;

        try {
            // The two-argument lookup is used while the helper class keeps its original name
            if (BridgeBase.class.getName().equals("m3.e0")) {
                ii = kk.loadClass(mm, false);
            } else {
                ii = kk.loadClass(mm, true);
            }
        } catch (Throwable t) {
        }

        if (ii != null) {

            return ii.getName();
        }

        return null;
    }

    public final ArrayList<String> resolveClassNames(ArrayList<String> ll) {

        ArrayList<String> mm = new ArrayList<>();
        for (String jj : ll) {
            String kk = StringFog.decrypt("", "");
            if (jj.endsWith(kk)) {
                String nn = resolveClassName(jj);
                if (nn != null) {

                    mm.add(nn);
                }
            } else {
                mm.add(jj);
            }
        }
        return mm;
    }


    public final JSONObject buildBaseJson() {
        AdPlacement iface = this.sdkState;
        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put(AdKeys.PLACEMENT_ID, iface.config.placementId);
            jsObj.put(AdKeys.SESSION_ID, Session.getSettings(Session.getInstance()).sessionId);
            jsObj.put(AdKeys.PLACEMENT_NAME, iface.config.name);
        } catch (JSONException ex) {
            StringFog.decrypt("", "");
            ex.getLocalizedMessage();
            AdLogger.logWarning(TAG);
        }
        return jsObj;
    }

    public final JSONObject prepareEventJson(JSONObject obj) {
        String key = AdEventHandler.KEY_TARGET;
        String val = obj.optString(key);
        obj.remove(key);
        key = AdEventHandler.KEY_HAS_TOKEN;
        boolean flag = obj.optBoolean(key);
        if (flag) {

            AdPlacement iface = this.sdkState;
            TokenInfo holder;
            synchronized (iface) {
                holder = iface.token;
            }
            if (holder != null) {

                String suffix = holder.suffix;
                if (!TextUtils.isEmpty(suffix)) {
                    obj.remove(key);
                    String kk = AdEventHandler.KEY_SUFFIXED_VALUE;
                    val = val + suffix;
                    try {
                        obj.put(kk, val);
                    } catch (JSONException ex) {

                    }
                }
                boolean force = holder.forced;
                if (force) {
                    String aa = AdEventHandler.KEY_FORCE_FLAG;
                    try {
                        obj.put(aa, true);
                    } catch (JSONException ej) {

                    }
                }
            }
        }
        Iterator<String> iter = obj.keys();
        while (iter.hasNext()) {

            String nextKey = iter.next();
            Object val2 = obj.opt(nextKey);
            if (val2 instanceof String) {
                String strVal = (String) val2;
                if (strVal.endsWith(StringFog.decrypt("", ""))) {
                    String resolved = resolveClassName(strVal);
                    if (resolved == null) {
                        String logTag = getLogTag();
                        StringBuilder builder = new StringBuilder();
                        BridgeBase.appendDecoded(builder, "", "", strVal);
                        BridgeBase.buildDecoded("", "", builder);
                        int level = ErrorLogger.DEFAULT_LEVEL;
                        String message = BridgeBase.concatDecoded(new StringBuilder(), "", "", logTag);
                        AdLogger.logDebug(message, message, false);

                        return null;
                    }
                    try {
                        obj.put(nextKey, resolved);
                    } catch (JSONException err) {
                    }
                }
            } else if (val2 instanceof JSONArray) {
                try {
                    ArrayList<String> list = this.resolveClassNames(JsonUtils.toList((JSONArray) val2));
                    obj.put(nextKey, new JSONArray(list));
                } catch (JSONException ex2) {
                }
            }
        }
        return obj;
    }

    public final void postCallback(String key, AdConfig3 item) {

        JSONObject obj = prepareEventJson(item.extras);
        if (obj != null) {

            String agent = StringFog.decrypt("", "");

            boolean hasAgent = obj.has(agent);
            if (hasAgent) {
                String idKey = StringFog.decrypt("", "");

                String ff = obj.optString(idKey, null);
                u2c9 agentType = u2c9.ﾒ(ff);
                byte pp;
                if (key.equals(AdEventHandler.ACTION_LOAD)) {
                    pp = 0;
                } else if (key.equals(AdEventHandler.ACTION_SHOW)) {
                    pp = 1;
                } else if (key.equals(AdEventHandler.ACTION_PRELOAD)) {
                    pp = 2;
                } else {
                    pp = -1;
                }
                String ii = null;

                if (pp != 0) {
                    if (pp != 1) {
                        if (pp == 2) {

                            ii = obj.optString(KEY_ID_C, null);
                        }
                    } else {

                        ii = obj.optString(KEY_ID_B, null);
                    }
                } else {

                    ii = obj.optString(KEY_ID_A, null);
                }


                if (agentType != null) {
                    ActivityModeRegistry jj = ActivityModeRegistry.getInstance();

                    synchronized (jj) {

                        Handler mm = jj.handler;
                        CachePutTask nnn = new CachePutTask(jj, ii, agentType);
                        mm.post(nnn);
                    }
                }
            }
        }
    }

    public final void dispatchEvent(String eventName, JSONObject params) {


        if (eventName.equals(StringFog.decrypt("", ""))) {

            AdPlacement iface = this.sdkState;
            Network2 obj = iface.network;

            int adTypeVal = params.optInt(AdKeys.AD_TYPE);
            AppContainer adListener = obj.listener;
            if (adListener != null) {

                String placementId = params.optString(AdKeys.PLACEMENT_ID);
                ISAdQualityAdType type = ISAdQualityAdType.fromInt(adTypeVal);
                adListener.adDisplayed(placementId, type);
            }

        } else if (eventName.equals(StringFog.decrypt("", ""))) {

            AdPlacement iface = this.sdkState;
            Network2 obj = iface.network;
            AppContainer adListener = obj.listener;
            if (adListener != null) {
                String placementId = params.optString(AdKeys.PLACEMENT_ID);
                int adTypeVal = params.optInt(AdKeys.AD_TYPE);
                ISAdQualityAdType type = ISAdQualityAdType.fromInt(adTypeVal);
                adListener.adClosed(placementId, type);
            }
        }


        JSONObject zz = this.buildBaseJson();

        JsonUtils.mergeInto(zz, params, false);


        JSONObject payload = JsonUtils.copyObject(zz, false);


        String key = AdKeys.EVENT_OPEN;
        if (eventName.equals(key)) {
            Network2 obj = null;
            obj = this.sdkState.network;
            String ww = Network2.OPEN_EVENT;
            Handler h = obj.handler;
            Runnable ii = new SendRequestTask(obj, ww, payload);
            h.post(ii);
        } else {

            String key2 = AdKeys.EVENT_CLICK;
            if (eventName.equals(key2)) {
                Network2 obj = null;

                obj = this.sdkState.network;

                String c = Network2.CLICK_EVENT;
                Handler handler = obj.handler;

                SendRequestTask task = new SendRequestTask(obj, c, payload);
                handler.post(task);
            } else {

                String key3 = AdKeys.EVENT_VISIBLE;
                if (eventName.equals(key3)) {
                    Network2 obj = null;

                    obj = this.sdkState.network;

                    String visEvent = Network2.VISIBLE_EVENT;
                    Handler target = obj.handler;

                    Runnable task = new SendRequestTask(obj, visEvent, payload);
                    target.post(task);
                } else {

                    String key4 = AdKeys.EVENT_HOLD;
                    if (eventName.equals(key4)) {
                        Network2 obj = null;

                        obj = this.sdkState.network;


                        String evt = Network2.HOLD_EVENT;
                        Handler h3 = obj.handler;

                        SendRequestTask task = new SendRequestTask(obj, evt, payload);
                        h3.post(task);
                    } else {

                        String key5 = AdKeys.EVENT_LOADED;
                        if (eventName.equals(key5)) {
                            Network2 obj = null;

                            obj = this.sdkState.network;

                            String loaded = Network2.LOADED_EVENT;
                            Handler h4 = obj.handler;

                            SendRequestTask task = new SendRequestTask(obj, loaded, payload);
                            h4.post(task);
                        } else {
                            String key6 = AdKeys.EVENT_SHOW;
                            if (eventName.equals(key6)) {
                                Network2 obj = null;

                                obj = this.sdkState.network;

                                String show = Network2.SHOW_EVENT;
                                Handler h5 = obj.handler;
                                Runnable task = new SendRequestTask(obj, show, payload);
                                h5.post(task);
                            } else {

                                String key7 = AdKeys.EVENT_ERROR;
                                if (eventName.equals(key7)) {
                                    Network2 obj = null;
                                    obj = this.sdkState.network;


                                    String err = Network2.ERROR_EVENT;
                                    Handler h6 = obj.handler;
                                    Runnable task = new SendRequestTask(obj, err, payload);
                                    h6.post(task);
                                } else {
                                    Network2 obj3 = this.sdkState.network;
                                    Handler h7 = obj3.handler;
                                    Runnable task = new SendRequestTask(obj3, eventName, params);
                                    h7.post(task);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public final void handleEvent(AdConfig3 item) {


        String identifier = item.identifier;

        if (identifier.equals(ACTION_LOAD)) {
            JSONObject ext = prepareEventJson(item.extras);
            if (ext != null) {
                String subtitle = item.subtitle;
                boolean isEmpty = TextUtils.isEmpty(subtitle);

                DispatchPair target = null;
                if (!isEmpty) {

                    Dispatcher z = null;
                    if (subtitle != null) {

                        MultiHolder holder = this.adRepository;
                        z = holder.findEntry(subtitle);
                    }

                    if (z == null) {

                        String logTag = this.getLogTag();
                        StringBuilder builder = new StringBuilder();
                        BridgeBase.appendDecoded(builder, "", "", subtitle);

                        ErrorLogger.logError(logTag, BridgeBase.buildDecoded("", "", builder), null, null);
                    } else {

                        target = new DispatchPair(this, z, subtitle);
                    }
                }

                JsCommandHandler nj = new JsCommandHandler(this, false);
                JsCommandHandler mj = new JsCommandHandler(this, true);
                TaskScheduler sched = this.scheduler;
                DualEventDispatcher cb = new DualEventDispatcher(mj, nj);

                ActivityLifecycleHandler callback = new ActivityLifecycleHandler(this, 4);
                ThreadUtils.runOnMain(new AdLoadTask2(sched, ext, target, cb, callback));
            }

            postCallback(identifier, item);
        } else if (identifier.equals(ACTION_PRELOAD)) {
            JSONObject ext2 = prepareEventJson(item.extras);
            if (ext2 != null) {
                WebEventDispatcher webEventDispatcherX = new WebEventDispatcher(this, false);
                WebEventDispatcher webEventDispatcher2 = new WebEventDispatcher(this, true);
                ForwardingEventHandler forwardingEventHandler = new ForwardingEventHandler(webEventDispatcher2, webEventDispatcherX);
                ThreadUtils.runOnMain(new CacheUpdateTask(this.scheduler, ext2, forwardingEventHandler));
            }
            postCallback(identifier, item);
        } else if (identifier.equals(ACTION_SHOW)) {
            JSONObject ext3 = prepareEventJson(item.extras);
            if (ext3 != null) {
                String tittle = item.title;
                ShowEventCallback showCallbackY = new ShowEventCallback(this, true);
                ShowEventCallback showCallback2 = new ShowEventCallback(this, false);
                if (TextUtils.isEmpty(tittle)) {
                    DualEventDispatcher dualEventDispatcher = new DualEventDispatcher(showCallbackY, showCallback2);
                    ThreadUtils.runOnMain(new RegisterTrackerTask(this.scheduler, ext3, null, dualEventDispatcher));
                } else {
                    Dispatcher z2 = tittle != null ? this.adRepository.findEntry(tittle) : null;
                    if (z2 == null) {
                        String logTag = getLogTag();
                        StringBuilder builder = new StringBuilder();
                        BridgeBase.appendDecoded(builder, "", "", tittle);
                        ErrorLogger.logError(logTag, BridgeBase.buildDecoded("", "", builder), null, null);
                    } else {
                        DispatchPair taskDispatcher = new DispatchPair(this, z2);
                        DualEventDispatcher dualEventDispatcher = new DualEventDispatcher(showCallbackY, showCallback2);
                        ThreadUtils.runOnMain(new RegisterTrackerTask(this.scheduler, ext3, taskDispatcher, dualEventDispatcher));
                    }
                }
            }
            postCallback(identifier, item);
        } else if (identifier.equals(ACTION_ALLOW_LIST)) {
            ArrayList<String> resolved = this.resolveClassNames(item.items);
            MultiHolder t = new MultiHolder(this, resolved, false);
            pendingRequest = new DeferredTask(t);
        } else if (identifier.equals(ACTION_BEACON)) {
            if (listener == null) {

                ArrayList<String> l2 = this.resolveClassNames(item.items);

                listener = new EventTimer(this, l2);

                ActivityTracker2 jjj = ActivityTracker2.getInstance();
                EventTimer nnn = listener;

                synchronized (jjj) {

                    HashSet ooo = jjj.listeners;
                    ooo.add(nnn);
                }
            }
        }
    }

    static {
        StringFog.decrypt("", "");
        KEY_PLACEMENT = StringFog.decrypt("", "");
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
        KEY_HAS_TOKEN = StringFog.decrypt("", "");
        KEY_SUFFIXED_VALUE = StringFog.decrypt("", "");
        KEY_TARGET = StringFog.decrypt("", "");
        KEY_FORCE_FLAG = StringFog.decrypt("", "");
        ACTION_ALLOW_LIST = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        KEY_ID_A = StringFog.decrypt("", "");
        KEY_ID_B = StringFog.decrypt("", "");
        KEY_ID_C = StringFog.decrypt("", "");
    }
}

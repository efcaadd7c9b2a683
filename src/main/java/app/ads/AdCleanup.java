package app.ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.i.u5e6;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import player2.MusicPlayer;

public final class AdCleanup {
    public Object endpoint;
    public Object tracker;
    public Object storage;
    public MusicPlayer adManager;
    public Object unitSettings;
    public Object placementConfig;
    public Object placementCache;
    public Object unitMap;
    public static String logTag;
    public boolean enabled;

    public static final String TAG = StringFog.decrypt("", "");
    public static final String LABEL = StringFog.decrypt("", "");

    static {
        StringFog.decrypt("", "");
    }

    public final AtomicBoolean destroyed = new AtomicBoolean(false);
    public final String appKey;
    public HashMap<String, Filter> handlers;
    public boolean started = false;
    public volatile MusicPlayer listener;
    public volatile ArrayList<AdPlacement> adUnits = new ArrayList<>();
    public final InitCallback initListener;
    public final ArrayList<Object> items;
    public final HashMap<String, JSONObject> sessionData = new HashMap<>();
    public final HashMap<Object, Object> reportMap = new HashMap<>();
    public final JsBridgeDispatcher monitor;
    public final AdCacheManager2 urlBuilder;
    public final Network2 network;
    public ScopeTree typeNames;

    public AdCleanup(AdCacheManager2 adCacheManager2, AdSession2 adSession2, String appKey, MusicPlayer musicPlayer, InitCallback initCallback) {
        ArrayList<Object> callbacks = new ArrayList<>();
        this.items = callbacks;
        this.monitor = new JsBridgeDispatcher();
        // Registers classes and constants under lookup names
        ScopeTree scopeTree = new ScopeTree();
        this.typeNames = scopeTree;
        scopeTree.assign(System.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Object.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Class.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Field.class, StringFog.decrypt("", ""));
        this.typeNames.assign(String.class, StringFog.decrypt("", ""));
        this.typeNames.assign(CharSequence.class, StringFog.decrypt("", ""));
        this.typeNames.assign(ByteArrayInputStream.class, StringFog.decrypt("", ""));
        this.typeNames.assign(GZIPInputStream.class, StringFog.decrypt("", ""));
        this.typeNames.assign(ByteArrayOutputStream.class, StringFog.decrypt("", ""));
        this.typeNames.assign(StringWriter.class, StringFog.decrypt("", ""));
        this.typeNames.assign(InputStreamReader.class, StringFog.decrypt("", ""));
        this.typeNames.assign(JSONObject.class, StringFog.decrypt("", ""));
        this.typeNames.assign(JSONArray.class, StringFog.decrypt("", ""));
        this.typeNames.assign(TextUtils.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Matcher.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Pattern.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Boolean.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Character.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Byte.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Short.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Integer.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Long.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Float.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Double.class, StringFog.decrypt("", ""));
        this.typeNames.assign(URI.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Uri.class, StringFog.decrypt("", ""));
        this.typeNames.assign(URL.class, StringFog.decrypt("", ""));
        this.typeNames.assign(UrlQuerySanitizer.class, StringFog.decrypt("", ""));
        this.typeNames.assign(VideoView.class, StringFog.decrypt("", ""));
        this.typeNames.assign(MediaPlayer.class, StringFog.decrypt("", ""));
        this.typeNames.assign(WebView.class, StringFog.decrypt("", ""));
        this.typeNames.assign(FrameLayout.class, StringFog.decrypt("", ""));
        this.typeNames.assign(ImageButton.class, StringFog.decrypt("", ""));
        this.typeNames.assign(URLDecoder.class, StringFog.decrypt("", ""));
        this.typeNames.assign(ViewGroup.class, StringFog.decrypt("", ""));
        this.typeNames.assign(ImageView.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Array.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Arrays.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Math.class, StringFog.decrypt("", ""));
        this.typeNames.assign(ArrayList.class, StringFog.decrypt("", ""));
        this.typeNames.assign(List.class, StringFog.decrypt("", ""));
        this.typeNames.assign(HashSet.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Set.class, StringFog.decrypt("", ""));
        this.typeNames.assign(HashMap.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Map.class, StringFog.decrypt("", ""));
        this.typeNames.assign(WeakHashMap.class, StringFog.decrypt("", ""));
        this.typeNames.assign(WeakReference.class, StringFog.decrypt("", ""));
        this.typeNames.assign(ConcurrentHashMap.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Intent.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Bundle.class, StringFog.decrypt("", ""));
        this.typeNames.assign(URLDecoder.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Collections.class, StringFog.decrypt("", ""));
        this.typeNames.assign(ExecutorService.class, StringFog.decrypt("", ""));
        this.typeNames.assign(BroadcastReceiver.class, StringFog.decrypt("", ""));
        this.typeNames.assign(IntentFilter.class, StringFog.decrypt("", ""));
        this.typeNames.assign(ParameterizedType.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Base64.class, StringFog.decrypt("", ""));
        this.typeNames.assign(View.class, StringFog.decrypt("", ""));
        this.typeNames.assign(ClassLoader.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Enum.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Number.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Activity.class, StringFog.decrypt("", ""));
        this.typeNames.assign(StringBuffer.class, StringFog.decrypt("", ""));
        this.typeNames.assign(StringBuilder.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Thread.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Void.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Type.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Dispatcher.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Reference.class, StringFog.decrypt("", ""));
        this.typeNames.assign(AbstractList.class, StringFog.decrypt("", ""));
        this.typeNames.assign(AbstractMap.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Handler.class, StringFog.decrypt("", ""));
        this.typeNames.assign(HandlerThread.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Log.class, StringFog.decrypt("", ""));
        this.typeNames.assign(SurfaceView.class, StringFog.decrypt("", ""));
        this.typeNames.assign(TextureView.class, StringFog.decrypt("", ""));
        this.typeNames.assign(GestureDetector.class, StringFog.decrypt("", ""));
        this.typeNames.assign(GestureDetector.SimpleOnGestureListener.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Context.class, StringFog.decrypt("", ""));
        this.typeNames.assign(WebChromeClient.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Dialog.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Fragment.class, StringFog.decrypt("", ""));
        this.typeNames.assign(DialogFragment.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Application.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Resources.class, StringFog.decrypt("", ""));
        this.typeNames.assign(IntentSender.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Pair.class, StringFog.decrypt("", ""));
        this.typeNames.assign(LinkedList.class, StringFog.decrypt("", ""));
        this.typeNames.assign(MotionEvent.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Modifier.class, StringFog.decrypt("", ""));
        this.typeNames.assign(AtomicBoolean.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Window.class, StringFog.decrypt("", ""));
        this.typeNames.assign(AdapterView.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Adapter.class, StringFog.decrypt("", ""));
        this.typeNames.assign(ScrollView.class, StringFog.decrypt("", ""));
        this.typeNames.assign(TextView.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Button.class, StringFog.decrypt("", ""));
        this.typeNames.assign(LinearLayout.class, StringFog.decrypt("", ""));
        this.typeNames.assign(RelativeLayout.class, StringFog.decrypt("", ""));
        this.typeNames.assign(View.OnClickListener.class, StringFog.decrypt("", ""));
        this.typeNames.assign(View.OnLayoutChangeListener.class, StringFog.decrypt("", ""));
        this.typeNames.assign(KeyguardManager.class, StringFog.decrypt("", ""));
        this.typeNames.assign(AtomicReference.class, StringFog.decrypt("", ""));
        this.typeNames.assign(PreferenceManager.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Executor.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Provider.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Proxy.class, StringFog.decrypt("", ""));
        this.typeNames.assign(SharedPreferences.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Listener.class, StringFog.decrypt("", ""));
        this.typeNames.assign(WebViewClient.class, StringFog.decrypt("", ""));
        this.typeNames.assign(DelegatingWebViewClient.class, StringFog.decrypt("", ""));
        this.typeNames.assign(AdFormatB.class, StringFog.decrypt("", ""));
        this.typeNames.assign(SessionDataHandler.class, StringFog.decrypt("", ""));
        this.typeNames.assign(AdRequestBridge.class, StringFog.decrypt("", ""));
        this.typeNames.assign(AdFormatE.class, StringFog.decrypt("", ""));
        this.typeNames.assign(Bitmap.class, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) 1, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) 2, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) 4, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) 8, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) 16, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) 32, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) 64, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) 128, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) 256, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) 512, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) 1024, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) 2048, StringFog.decrypt("", ""));
        this.typeNames.assign(Boolean.TYPE, StringFog.decrypt("", ""));
        this.typeNames.assign(Character.TYPE, StringFog.decrypt("", ""));
        this.typeNames.assign(Byte.TYPE, StringFog.decrypt("", ""));
        this.typeNames.assign(Short.TYPE, StringFog.decrypt("", ""));
        this.typeNames.assign(Integer.TYPE, StringFog.decrypt("", ""));
        this.typeNames.assign(Long.TYPE, StringFog.decrypt("", ""));
        this.typeNames.assign(Float.TYPE, StringFog.decrypt("", ""));
        this.typeNames.assign(Double.TYPE, StringFog.decrypt("", ""));
        this.typeNames.assign(Void.TYPE, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) Integer.valueOf(Build.VERSION.SDK_INT), StringFog.decrypt("", ""));
        this.typeNames.assign((Object) 0, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) 4, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) 8, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) 0, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) 1, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) 2, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) 3, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) 4, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) 5, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) 6, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) 7, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) 8, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) 9, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) 10, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) 11, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) 12, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_A, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_B, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_C, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_U, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_V, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_D, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_E, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_X, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_F, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_G, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_H, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_I, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_J, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_K, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_L, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_KK, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_Y, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_Z, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_A0, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_C0, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_R, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_S, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_M, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_N, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_O, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_P, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_Q, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_W, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_XX, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_Y2, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_Z2, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_A2, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_T, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_U2, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_V2, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_B2, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_C2, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_D2, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_E2, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_F2, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_G2, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_H2, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_I2, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) AdKeys.KEY_J2, StringFog.decrypt("", ""));
        this.typeNames.assign(Locale.class, StringFog.decrypt("", ""));
        this.typeNames.assign((Object) Locale.ROOT, StringFog.decrypt("", ""));
        this.handlers = new HashMap<>();
        this.urlBuilder = adCacheManager2;
        this.network = new Network2(ThreadUtils.workerHandler, adSession2);
        BridgeBase.network = new WeakReference<>(this.network);
        this.network.providers.add(new ConfigRequestHandler(this));
        this.appKey = appKey;
        this.listener = musicPlayer;
        this.initListener = initCallback;
    }

    public static ArrayList adUnitsOf(AdCleanup adCleanup) {
        ArrayList<AdPlacement> arrayList;
        synchronized (adCleanup) {
            arrayList = adCleanup.adUnits;
        }
        return arrayList;
    }

    public static ArrayList itemsOf(AdCleanup adCleanup) {
        ArrayList<Object> arrayList;
        synchronized (adCleanup) {
            arrayList = adCleanup.items;
        }
        return arrayList;
    }

    public static HashMap sessionDataOf(AdCleanup adCleanup) {
        HashMap<String, JSONObject> hashMap;
        synchronized (adCleanup) {
            hashMap = adCleanup.sessionData;
        }
        return hashMap;
    }

    public static void notifyInitResult(AdCleanup adCleanup) {
        synchronized (adCleanup) {
            SdkLog.resetInstance();
            MusicPlayer player = adCleanup.listener;
            if (player != null) {
                if (player.hasPendingItems(adCleanup.isInitialized())) {
                    adCleanup.getInitListener().adQualitySdkInitSuccess();
                } else {
                    adCleanup.getInitListener().adQualitySdkInitFailed(ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT, StringFog.decrypt("", ""));
                }
            }
        }
    }

    public static HashMap reportMapOf(AdCleanup adCleanup) {
        HashMap<Object, Object> hashMap;
        synchronized (adCleanup) {
            hashMap = adCleanup.reportMap;
        }
        return hashMap;
    }

    public static JSONObject buildJson(HashMap<String, JSONObject> sessions) throws JSONException {
        JSONObject result = new JSONObject();
        JSONObject keyed = new JSONObject();
        for (String unitId : new HashSet<>(sessions.keySet())) {
            JSONObject value = sessions.get(unitId);
            keyed.put(unitId.toLowerCase(), value);
        }
        result.put(StringFog.decrypt("", ""), keyed);
        return result;
    }

    public static JSONObject buildPayload(AdCleanup adCleanup, AdPlacement adPlacement) {
        String tag = TAG;
        String version = adPlacement.session.getCachedName();
        JSONObject payload = new JSONObject();
        try {
            payload.put(AdKeys.KEY_V, version);
        } catch (JSONException e) {
            StringFog.decrypt("", "");
            AdLogger.logError(tag, tag, null, false);
        }
        try {
            payload.put(AdKeys.KEY_U, adPlacement.session.tag);
        } catch (JSONException e2) {
            StringFog.decrypt("", "");
            AdLogger.logError(tag, tag, null, false);
        }
        return payload;
    }

    public final synchronized void destroy() {
        if (this.destroyed.getAndSet(true)) {
            return;
        }

        MusicPlayer playerSnapshot = this.listener;

        ThreadUtils.postToWorker(new InitTask(this));

        if (playerSnapshot != null) {
            ThreadUtils.runOnMain(new HandlerCleanup(playerSnapshot));
        }

        this.listener = null;
    }

    public final synchronized boolean isInitialized() {
        PlaybackState config = ConfigHolder.getInstance();
        return config.isConfigured();
    }

    public final synchronized boolean isStarted() {
        return this.started;
    }

    public final synchronized ArrayList snapshotAdUnits() {
        return this.adUnits;
    }

    public final JSONObject buildSessionJson() {
        try {
            HashMap<String, JSONObject> sessions;
            synchronized (this) {
                sessions = this.sessionData;
            }
            return buildJson(sessions);
        } catch (JSONException e) {
            String s = TAG;
            StringFog.decrypt("", "");
            AdLogger.logError(s, s, null, false);
            return new JSONObject();
        }
    }

    public final synchronized HashMap getReportMap() {
        return this.reportMap;
    }

    public final synchronized InitCallback getInitListener() {
        return this.initListener;
    }

    public final void loadAd(Context context, String placement, String adUnitId, AdapterBase adapterBase, SafeRunnable runnable) {
        RunOnceTask runOnceTask = runnable == null ? null : new RunOnceTask(new AtomicBoolean(false), runnable);
        String includeTracking = ConfigHolder.getInstance().getIncludeTracking();
        NamedAdConfig request;
        if (ConfigHolder.getInstance().dataCollector.hasData()) {
            String sig = ConfigHolder.getInstance().dataCollector.getFieldValue(adapterBase.getNetworkName());
            if (TextUtils.isEmpty(sig)) {
                request = null;
            } else {
                request = new SignedUrlRequest(StringFog.decrypt("", "") + adapterBase.getNetworkName(), includeTracking, sig);
            }
        } else {
            request = new NamedAdConfig(StringFog.decrypt("", "") + adapterBase.getNetworkName(), includeTracking);
        }
        if (request != null) {
            AdapterFactory factory = adapterBase.createLoader();
            String version = adapterBase.getVersion();
            HashMap<String, JSONObject> cur;
            synchronized (this) {
                cur = this.sessionData;
            }
            JSONObject meta = new JSONObject();
            try {
                meta.put(AdKeys.KEY_V, version);
            } catch (JSONException e) {
                String tag = TAG;
                StringFog.decrypt("", "");
                AdLogger.logError(tag, tag, null, false);
            }
            cur.put(adUnitId, meta);
            MusicPlayer pl = this.listener;
            if (pl != null) {
                ThreadUtils.runOnMain(new ViewEventTask(pl, adUnitId, u5e6.ﾇ));
            }
            AdCacheManager2 manager = this.urlBuilder;
            String signature = AdCacheManager2.prepare(request).buildSignature()
                    .replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            boolean cached = manager.cache.readCacheEntry(signature) != null;
            String fetchCached = this.urlBuilder.getCached(request, new AdLoadCallback2(this, cached, adUnitId, context, factory, placement, adapterBase, runOnceTask));
            AdCreateTask load = new AdCreateTask(this, context, fetchCached, factory, placement, adUnitId, adapterBase, runOnceTask);
            long delay;
            if (ConfigHolder.getInstance().isDelayForced()) {
                delay = ConfigHolder.getInstance().getLoadDelay();
            } else {
                AdCacheManager2 manager2 = this.urlBuilder;
                String signature2 = AdCacheManager2.prepare(request).buildSignature()
                        .replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                // No delay when the request is already cached
                if (manager2.cache.readCacheEntry(signature2) != null) {
                    delay = 0L;
                } else {
                    delay = ConfigHolder.getInstance().getLoadDelay();
                }
            }
            ThreadUtils.postToWorkerDelayed(load, delay);
            return;
        }
        ThreadUtils.postToWorker(runOnceTask);
    }

    public final void loadAdUnitsInOrder(Context context, LinkedHashMap<String, List<AdapterBase>> placementMap,
            ExpiryCheckTask loadListener) {
        if (placementMap.size() > 0) {
            String placementId = placementMap.keySet().iterator().next();
            List<AdapterBase> adapters = placementMap.remove(placementId);
            String adUnit = null;
            if (adapters != null && !adapters.isEmpty() && adapters.get(0) != null) {
                adUnit = adapters.get(0).getNetworkName();
            }
            if (adUnit != null) {
                ThreadUtils.postToMain(new AdLoadTask(this, adUnit, context, placementId, adapters, placementMap, loadListener));
                boolean sequential;
                synchronized (this) {
                    sequential = ConfigHolder.getInstance().isSequentialLoading();
                }
                if (!sequential) {
                    loadAdUnitsInOrder(context, placementMap, loadListener);
                }
                return;
            }
            loadAdUnitsInOrder(context, placementMap, loadListener);
            return;
        }
        ThreadUtils.postToWorker(new DeferredTask(loadListener));
    }

    public final synchronized void start(Context context, ShowCallback showCallback,
            LinkedHashMap<String, List<AdapterBase>> grouped) {
        if (this.destroyed.get())
            return;

        if (isStarted()) {
            ThreadUtils.runOnMain(new ErrorTask(showCallback));
            return;
        }

        String tag = StringFog.decrypt("", "");
        BridgeBase.logDecrypted("", "",
                new StringBuilder()
                        .append(StringFog.decrypt("", ""))
                        .append(IronSourceAdQuality.getSDKVersion()));
        AdLogger.logInfo(tag, tag, true);

        boolean initialized = isInitialized();
        ThreadUtils.runOnMain(new StartTask(this, grouped, initialized, context));

        CompletionCallback sequentialRunnable = new CompletionCallback(this, showCallback, context, grouped);

        if (initialized) {
            List<AdapterBase> units = Arrays.asList(new AdapterBase[]{
                    new AdUnitPriority(2),
                    new AdUnitPriority(4),
                    new AdUnitPriority(5)});
            ArrayList<AdapterBase> queue = new ArrayList<>(units);
            ArrayList<String> names = new ArrayList<>(ProviderRegistry.keywordList);

            if (!queue.isEmpty()) {
                AdapterBase next = queue.remove(0);
                String name = names.remove(0);

                SafeRunnable continuation = !queue.isEmpty()
                        ? new ChainedCallback(this, context, queue, names, sequentialRunnable)
                        : sequentialRunnable;

                ThreadUtils.runOnMain(
                        new LoadTask(this, name, context, next, continuation));
            }
        } else {
            ThreadUtils.runOnMain(new LoadTask(
                    this,
                    ProviderRegistry.defaultName,
                    context,
                    new AdUnitPriority(3),
                    sequentialRunnable));
        }

        this.started = true;
    }

    public final void dispatchEvent(String eventName, List<Object> args) {
        if (this.destroyed.get()) {
            return;
        }
        ArrayList<AdPlacement> list2 = this.adUnits != null ? new ArrayList<>(this.adUnits) : new ArrayList<>();
        for (AdPlacement adPlacement : list2) {
            ArrayList<AdEventHandler> eventHandlers = adPlacement.snapshot();
            int count = eventHandlers.size();
            for (int i = 0; i < count; i++) {
                AdEventHandler adEventHandler = eventHandlers.get(i);
                StringBuilder builder = new StringBuilder();
                String eventKey = android.support.v4.media.f_2.n(AdEventHandler.KEY_PLACEMENT, eventName, builder);
                ThreadUtils.runOffMain(new ReportEventTaskB(adEventHandler, eventKey, args));
                ThreadUtils.runOnMain(new TaskRunnable(adEventHandler, eventKey, args));
                TrackingSendTask sendTask = new TrackingSendTask(adEventHandler, eventKey, args);
                try {
                    ThreadUtils.postToMain(new SafeTask(sendTask));
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public final void markReported(String adUnitId, JSONObject report) {
        MusicPlayer musicPlayer = this.listener;
        if (musicPlayer != null) {
            ThreadUtils.runOnMain(new ViewEventTask(musicPlayer, adUnitId, u5e6.ﻐ));
        }
        if (report != null) {
            try {
                report.put(StringFog.decrypt("", ""), true);
            } catch (JSONException ignored) {
            }
        }
    }

    public final boolean shouldSkip(String key) {
        return this.handlers.containsKey(key) && this.handlers.get(key).matches(this.appKey);
    }

}

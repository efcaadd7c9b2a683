package app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

import app.bridge.CallbackBridge;

public final class WebViewTracker extends AbstractTrackingListener {
    public java.util.ArrayList views;
    public Class targetClass;

    public static final String logTag2 = StringFog.decrypt("", "");
    public final WeakHashMap ownerByView = new WeakHashMap();
    public DispatchPair listener;
    public final WeakHashMap viewStates = new WeakHashMap();
    public final WeakHashMap pendingViews = new WeakHashMap();
    public final ViewAttachListener dispatchListener;
    public final LayoutChangeListener2 layoutChangeListener;
    public Class sdkClass;
    public AdConfig config = new AdConfig();
    public final ArrayList entries = new ArrayList();

    public WebViewTracker(JSONObject jSONObject, DispatchPair pair) {
        this.config = new AdConfig(jSONObject);
        this.listener = pair;
        this.layoutChangeListener = new LayoutChangeListener2(this);
        this.dispatchListener = new ViewAttachListener(this, 0);
        ViewListenerRegistry.getInstance().addListener(this.dispatchListener);
    }

    public static void scanViews(WebViewTracker webViewTracker, ArrayList arrayList) {
        webViewTracker.getClass();
        WeakHashMap weakHashMap = webViewTracker.ownerByView;
        for (int i = 0; i < arrayList.size(); i++) {
            View view = (View) arrayList.get(i);
            AdConfig config2 = webViewTracker.config;
            if (webViewTracker.listener != null) {
                ArrayList arrayList2 = config2.fourthList;
                if (!(arrayList2 == null || arrayList2.isEmpty())) {
                    // Only views whose package starts with one of the configured prefixes (at most three segments) are kept
                    String name = view.getClass().getPackage().getName();
                    boolean matched = false;
                    Iterator it = arrayList2.iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        if (!TextUtils.isEmpty(str)) {
                            List asList = Arrays.asList(str.split(StringFog.decrypt("", "")));
                            if (asList.size() > 3) {
                                str = TextUtils.join(StringFog.decrypt("", ""), asList.subList(0, 3));
                            }
                        } else {
                            str = null;
                        }
                        if (!TextUtils.isEmpty(str) && name.startsWith(str)) {
                            matched = true;
                            break;
                        }
                    }
                    if (!matched) {
                        continue;
                    }
                }
                DispatchPair pair = webViewTracker.listener;
                if (!pair.dispatcher.evaluate(pair.tracker.cache, pair.tracker.cache.root, pair.tracker, Collections.singletonList(view)).asBoolean()) {
                    continue;
                }
            }
            boolean z = config2.verified;
            String str2 = config2.token;
            if (z) {
                if (((WebViewTracker) weakHashMap.get(view)) == null) {
                    weakHashMap.put(view, webViewTracker);
                    webViewTracker.reportView(new JSONObject(), view, null);
                } else if (config2.secure) {
                    webViewTracker.reportView(new JSONObject(), view, null);
                }
            } else {
                ArrayList arrayList3 = new ArrayList();
                ViewFinder.findViews(view, WebView.class, null, false, config2.trusted, config2.firstList, config2.thirdList, arrayList3);
                if (view instanceof WebView) {
                    arrayList3.add((WebView) view);
                }
                Iterator it2 = arrayList3.iterator();
                while (it2.hasNext()) {
                    WebView webView = (WebView) it2.next();
                    if (weakHashMap.get(webView) == null && webView.getClass().getName().startsWith(config2.url)) {
                        WebViewExtractor webViewExtractor = new WebViewExtractor();
                        webViewTracker.viewStates.put(webView, webViewExtractor);
                        String str3 = config2.label;
                        List asList2 = TextUtils.isEmpty(str2) ? null : Arrays.asList(str2.split(StringFog.decrypt("", "")));
                        boolean z2 = config2.autoLoad;
                        boolean z3 = config2.enabled;
                        boolean z4 = config2.debug;
                        webViewExtractor.autoLoad = z2;
                        webViewExtractor.providerInfo = new ProviderInfo(str3, z4);
                        webViewExtractor.enabled = z3;
                        webViewExtractor.tokens = asList2;
                        webViewExtractor.callback = new CallbackBridge(webViewTracker);
                        webViewExtractor.registerView(webView);
                        webViewExtractor.viewId = Integer.toHexString(webView.hashCode());
                        weakHashMap.put(webView, webViewTracker);
                    }
                }
            }
        }
    }

    @Override
    public final String createId(Object obj) {
        Activity activity = (Activity) obj;
        return null;
    }

    public final void trackView(View view) {
        try {
            if (this.sdkClass == null) {
                this.sdkClass = Class.forName(this.config.name);
            }
            Activity currentActivity = ActivityTracker2.getInstance().getCurrentActivity();
            if (currentActivity != null) {
                if (!this.config.secondList.isEmpty()) {
                    Activity findActivity = ViewFinder.findActivity(view);
                    if (findActivity != null && this.config.secondList.contains(findActivity.getClass().getName())) {
                        return;
                    }
                }
                ThreadUtils.postToWorker(new VisibilityTask(this, currentActivity, view));
            }
        } catch (Throwable th) {
            StringFog.decrypt("", "");
            String name = this.config.name;
            StringFog.decrypt("", "");
            th.getLocalizedMessage();
            AdLogger.logError(logTag2);
            clearTracking();
        }
    }

    public final void clearTracking() {
        this.delegate = null;
        ViewListenerRegistry.getInstance().removeListener(this.dispatchListener);
        HashSet hashSet = new HashSet(this.pendingViews.keySet());
        this.pendingViews.clear();
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            ((View) it.next()).removeOnLayoutChangeListener(this.layoutChangeListener);
        }
    }
}

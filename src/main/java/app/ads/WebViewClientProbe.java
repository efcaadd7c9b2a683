package app.ads;

import android.content.Context;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.reader.AppHelper;
import app.webview.CustomWebViewClient;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.zalratec.belrirel.hearutil.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class WebViewClientProbe {
    public static final String logTag = StringFog.decrypt("", "");
    public static boolean webViewClientInitDone = true;
    public static boolean webViewClientProbeNeeded = true;
    public static boolean webChromeClientProbeNeeded = true;
    public static boolean webViewClientSupported = false;
    public static boolean webChromeClientSupported = false;
    public static PlaybackFlags webViewClientResult = new PlaybackFlags();
    public static PlaybackFlags webChromeClientResult = new PlaybackFlags();

    public static WebViewClient getWebViewClient(WebView webView) {
        Object obj;
        if (Build.VERSION.SDK_INT >= 26) {
            PlaybackState configGetter = getConfig();
            synchronized (configGetter) {
                obj = configGetter.json;
            }
            if (((JSONObject) obj).optBoolean(StringFog.decrypt("", ""), true)) {
                Context context = webView.getContext();
                if (webViewClientProbeNeeded) {
                    try {
                        webViewClientProbeNeeded = false;
                        // Checks once whether the platform getter returns the exact client that was set
                        WebView webView2 = new WebView(context);
                        DelegatingWebViewClient originOverrideView = new DelegatingWebViewClient(null, new CustomWebViewClient(2));
                        webView2.setWebViewClient(originOverrideView);
                        webViewClientSupported = originOverrideView == webView2.getWebViewClient();
                    } catch (Throwable th) {
                        BridgeBase.logException(th, logTag, false, StringFog.decrypt("", ""));
                    }
                }
                if (webViewClientSupported) {
                    return webView.getWebViewClient();
                }
            }
        }
        initProbeClients(webView.getContext());
        Marker originOverrideView2 = resolveClient(webView, new AdConfig2(14), webViewClientResult);
        if (originOverrideView2 == null) {
            throw new RuntimeException(StringFog.decrypt("", ""));
        }
        return (WebViewClient) ((FieldAccessor) originOverrideView2).getFieldValue();
    }

    public static WebChromeClient getWebChromeClient(WebView webView) {
        Object obj;
        if (Build.VERSION.SDK_INT >= 26) {
            PlaybackState configGetter = getConfig();
            synchronized (configGetter) {
                obj = configGetter.json;
            }
            if (((JSONObject) obj).optBoolean(StringFog.decrypt("", ""), true)) {
                Context context = webView.getContext();
                if (webChromeClientProbeNeeded) {
                    webChromeClientProbeNeeded = false;
                    WebView webView2 = new WebView(context);
                    AdFormatB originOverrideView = new AdFormatB(new com.tp.adx.sdk.ui.k_2(2));
                    webView2.setWebChromeClient(originOverrideView);
                    webChromeClientSupported = originOverrideView == webView2.getWebChromeClient();
                }
                if (webChromeClientSupported) {
                    return webView.getWebChromeClient();
                }
            }
        }
        initProbeClients(webView.getContext());
        Marker originOverrideView2 = resolveClient(webView, new AppHelper(14), webChromeClientResult);
        if (originOverrideView2 == null) {
            throw new RuntimeException(StringFog.decrypt("", ""));
        }
        return (WebChromeClient) ((FieldAccessor) originOverrideView2).getFieldValue();
    }

    public static synchronized PlaybackState getConfig() {
        return ConfigHolder.getInstance();
    }

    public static PlaybackFlags probeClient(WebView webView, ClientCallbacks clientCallbacks, ClientFactory clientFactory) {
        PlaybackFlags playbackFlags = new PlaybackFlags();
        SdkConfig sdkConfig = getConfig().sdkConfig;
        JSONObject jSONObject = sdkConfig.payload;
        String str = sdkConfig.adUnitId;
        List<String> list = sdkConfig.requiredKeys;
        String str2 = JsonUtils.TAG;
        JSONArray optJSONArray = jSONObject.optJSONArray(str);
        if (optJSONArray != null) {
            list = JsonUtils.toList(optJSONArray);
        }
        SdkConfig sdkConfig2 = getConfig().sdkConfig;
        Marker invokeProbe = invokeProbe(webView, clientFactory, list, sdkConfig2.payload.optInt(sdkConfig2.placement, 7));
        if (invokeProbe != null) {
            Object fieldValue = ((FieldAccessor) invokeProbe).getFieldValue();
            if (fieldValue == clientCallbacks) {
                playbackFlags.started = true;
                return playbackFlags;
            }
            SdkConfig sdkConfig3 = getConfig().sdkConfig;
            JSONObject jSONObject2 = sdkConfig3.payload;
            String str3 = sdkConfig3.format;
            ArrayList<String> arrayList = sdkConfig3.pendingItems;
            JSONArray optJSONArray2 = jSONObject2.optJSONArray(str3);
            if (optJSONArray2 != null) {
                arrayList = JsonUtils.toList(optJSONArray2);
            }
            SdkConfig sdkConfig4 = getConfig().sdkConfig;
            Marker invokeProbe2 = invokeProbe(fieldValue, clientFactory, arrayList, sdkConfig4.payload.optInt(sdkConfig4.version, 2));
            if (invokeProbe2 != null && ((FieldAccessor) invokeProbe2).getFieldValue() == clientCallbacks) {
                playbackFlags.ended = true;
                return playbackFlags;
            }
            return playbackFlags;
        }
        return playbackFlags;
    }

    public static Marker resolveClient(WebView webView, ClientFactory clientFactory, PlaybackFlags playbackFlags) {
        try {
            if (playbackFlags.started || playbackFlags.ended) {
                SdkConfig sdkConfig = getConfig().sdkConfig;
                JSONObject jSONObject = sdkConfig.payload;
                String str = sdkConfig.adUnitId;
                List<String> list = sdkConfig.requiredKeys;
                String str2 = JsonUtils.TAG;
                JSONArray optJSONArray = jSONObject.optJSONArray(str);
                if (optJSONArray != null) {
                    list = JsonUtils.toList(optJSONArray);
                }
                SdkConfig sdkConfig2 = getConfig().sdkConfig;
                Marker invokeProbe = invokeProbe(webView, clientFactory, list, sdkConfig2.payload.optInt(sdkConfig2.placement, 7));
                if (playbackFlags.ended && invokeProbe != null) {
                    Object fieldValue = ((FieldAccessor) invokeProbe).getFieldValue();
                    if (fieldValue != null && !fieldValue.getClass().equals(((FieldAccessor) invokeProbe).field.getType())) {
                        SdkConfig sdkConfig3 = getConfig().sdkConfig;
                        JSONObject jSONObject2 = sdkConfig3.payload;
                        String str3 = sdkConfig3.format;
                        ArrayList<String> arrayList = sdkConfig3.pendingItems;
                        JSONArray optJSONArray2 = jSONObject2.optJSONArray(str3);
                        if (optJSONArray2 != null) {
                            arrayList = JsonUtils.toList(optJSONArray2);
                        }
                        SdkConfig sdkConfig4 = getConfig().sdkConfig;
                        invokeProbe = invokeProbe(fieldValue, clientFactory, arrayList, sdkConfig4.payload.optInt(sdkConfig4.version, 2));
                    }
                }
                return invokeProbe;
            }
        } catch (Throwable th) {
            BridgeBase.logException(th, logTag, false, StringFog.decrypt("", ""));
        }
        return null;
    }

    public static Marker invokeProbe(Object obj, ClientFactory clientFactory, List list, int i) {
        PrefsHelper helper = (PrefsHelper) MultiHolder.getInstance().second;
        ItemHolderBinding binding = new ItemHolderBinding(list, 0);
        TaskSlot taskSlot = new TaskSlot(4);
        TaskLimits probeSpec = (TaskLimits) taskSlot.executor;
        probeSpec.index = -1;
        taskSlot.queue = clientFactory;
        taskSlot.current = binding;
        probeSpec.clients = list;
        probeSpec.limit = i;
        probeSpec.sourceClass = clientFactory.getClass();
        probeSpec.holderClass = ItemHolderBinding.class;
        return helper.invoke(obj, taskSlot);
    }

    public static void initProbeClients(Context context) {
        if (webViewClientInitDone) {
            webViewClientInitDone = false;
            try {
                WebView webView = new WebView(context);
                DelegatingWebViewClient originOverrideView = new DelegatingWebViewClient(null, new CustomWebViewClient(1));
                webView.setWebViewClient(originOverrideView);
                AdFormatB originOverrideView2 = new AdFormatB(new com.tp.adx.sdk.ui.k_2(1));
                webView.setWebChromeClient(originOverrideView2);
                webViewClientResult = probeClient(webView, originOverrideView, new AdConfig2(14));
                webChromeClientResult = probeClient(webView, originOverrideView2, new AppHelper(14));
                return;
            } catch (Throwable th) {
                BridgeBase.logException(th, logTag, false, StringFog.decrypt("", ""));
                return;
            }
        }
    }
}

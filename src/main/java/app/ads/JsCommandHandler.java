package app.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

import org.json.JSONObject;

public final class JsCommandHandler extends BridgeBase implements AdViewHost {
    public final boolean async;
    public final AdEventHandler dispatcher;

    public JsCommandHandler(AdEventHandler adEventHandler, boolean async) {
        super(17);
        this.dispatcher = adEventHandler;
        this.async = async;
    }

    public final void dispatchCommand(String str, JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        AdEventHandler.loadAdIfAvailable(this.dispatcher, com.tp.ads.adx.a_2.j("", "", str), this.async, false, Arrays.asList(jSONObject, webView, obj, activity));
    }

    @Override // app.ads.AdViewHost
    public final void reportView(JSONObject jSONObject, View webView, Object activity) {
        dispatchCommand(StringFog.decrypt("", ""), jSONObject, (WebView) webView, null, (Activity) activity);
    }

    @Override // app.ads.AdViewHost
    public final void reportViewChange(JSONObject jSONObject, View webView, Object activity) {
        dispatchCommand(StringFog.decrypt("", ""), jSONObject, (WebView) webView, null, (Activity) activity);
    }

    @Override // app.ads.AdViewHost
    public final void reportViewState(JSONObject jSONObject, View webView, Object activity) {
        dispatchCommand(StringFog.decrypt("", ""), jSONObject, (WebView) webView, null, (Activity) activity);
    }

    public final void dispatchPresenter(JSONObject jSONObject, WebView webView, ViewPresenter viewPresenter, Activity activity) {
        dispatchCommand(StringFog.decrypt("", ""), jSONObject, webView, viewPresenter, activity);
    }

    @Override // app.ads.AdViewHost
    public final void reportViewAction(JSONObject jSONObject, View webView, Object activity) {
        dispatchCommand(StringFog.decrypt("", ""), jSONObject, (WebView) webView, null, (Activity) activity);
    }

    public final void dispatchValue(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        dispatchCommand(StringFog.decrypt("", ""), jSONObject, webView, obj, activity);
    }

    @Override // app.ads.AdViewHost
    public final void reportWebView(JSONObject jSONObject, WebView webView, Object activity) {
        dispatchCommand(StringFog.decrypt("", ""), jSONObject, webView, null, (Activity) activity);
    }

    @Override // app.ads.AdViewHost
    public final void reportMarkedView(JSONObject jSONObject, View view, AdMarker adMarker, Object obj) {
        WebView webView = (WebView) view;
        Activity activity = (Activity) obj;
        dispatchCommand(StringFog.decrypt("", ""), jSONObject, webView, adMarker, activity);
    }

    @Override // app.ads.AdViewHost
    public final void reportMarkedWebView(JSONObject jSONObject, WebView webView, AdMarker adMarker, Object obj) {
        Activity activity = (Activity) obj;
        dispatchCommand(StringFog.decrypt("", ""), jSONObject, webView, adMarker, activity);
    }

    @Override // app.ads.AdViewHost
    public final void reportPresentedView(JSONObject jSONObject, View view, ViewPresenter viewPresenter, Object obj) {
        WebView webView = (WebView) view;
        Activity activity = (Activity) obj;
        dispatchCommand(StringFog.decrypt("", ""), jSONObject, webView, viewPresenter, activity);
    }

    public final void dispatchWithValue(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        dispatchCommand(StringFog.decrypt("", ""), jSONObject, webView, obj, activity);
    }
}

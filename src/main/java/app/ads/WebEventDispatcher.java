package app.ads;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class WebEventDispatcher extends BridgeBase implements AdViewHost {
    public final AdEventHandler sender;
    public final boolean flag;

    public WebEventDispatcher(AdEventHandler sender, boolean flag) {
        super(4);
        this.sender = sender;
        this.flag = flag;
    }

    public final void onMarkedEvent(JSONObject data, WebView webView, AdMarker adMarker, View view) {
        this.dispatchEvent(StringFog.decrypt("", ""), data, webView, adMarker, view);
    }

    @Override
    public final void reportView(JSONObject data, View webView, Object view) {
        this.dispatchEvent(StringFog.decrypt("", ""), data, (WebView) webView, null, (View) view);
    }

    public final void onPresenterEvent(JSONObject data, WebView webView, ViewPresenter viewPresenter, View view) {
        this.dispatchEvent(StringFog.decrypt("", ""), data, webView, viewPresenter, view);
    }

    public final void onMarkerViewEvent(JSONObject data, WebView webView, AdMarker adMarker, View view) {
        this.dispatchEvent(StringFog.decrypt("", ""), data, webView, adMarker, view);
    }

    @Override
    public final void reportViewChange(JSONObject data, View webView, Object view) {
        this.dispatchEvent(StringFog.decrypt("", ""), data, (WebView) webView, null, (View) view);
    }

    @Override
    public final void reportViewState(JSONObject data, View webView, Object view) {
        this.dispatchEvent(StringFog.decrypt("", ""), data, (WebView) webView, null, (View) view);
    }

    public final void dispatchEvent(String event, JSONObject data, WebView view, Object view2, View view3) {
        String eventName = com.tp.ads.adx.a_2.j("", "", event);
        List args = Arrays.asList(new Object[]{data, view, view2, view3});
        AdEventHandler.loadAdIfAvailable(this.sender, eventName, this.flag, false, args);
    }

    @Override
    public final void reportPresentedView(JSONObject data, View view, ViewPresenter viewPresenter, Object view2) {
        WebView webView = (WebView)view;
        View view3 = (View)view2;
        this.dispatchEvent(StringFog.decrypt("", ""), data, webView, viewPresenter, view3);
    }

    @Override
    public final void reportMarkedView(JSONObject data, View view, AdMarker adMarker, Object view2) {
        WebView webView = (WebView)view;
        View view3 = (View)view2;
        this.dispatchEvent(StringFog.decrypt("", ""), data, webView, adMarker, view3);
    }

    @Override
    public final void reportMarkedWebView(JSONObject data, WebView webView, AdMarker adMarker, Object view) {
        View targetView = (View)view;
        this.dispatchEvent(StringFog.decrypt("", ""), data, webView, adMarker, targetView);
    }

    @Override
    public final void reportViewAction(JSONObject data, View webView, Object view) {
        this.dispatchEvent(StringFog.decrypt("", ""), data, (WebView) webView, null, (View) view);
    }

    @Override
    public final void reportWebView(JSONObject data, WebView webView, Object view) {
        this.dispatchEvent(StringFog.decrypt("", ""), data, webView, null, (View) view);
    }
}

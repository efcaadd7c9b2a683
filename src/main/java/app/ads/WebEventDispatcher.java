package app.ads;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class WebEventDispatcher extends BridgeBase {
    public final AdHolder sender;
    public final boolean flag;

    public WebEventDispatcher(AdHolder sender, boolean flag) {
        super(4);
        this.sender = sender;
        this.flag = flag;
    }

    @Override
    public final void onMarkedEvent(JSONObject data, WebView webView, AdMarker adMarker, View view) {
        this.dispatchEvent(StringFog.decrypt("", ""), data, webView, adMarker, view);
    }

    @Override
    public final void onViewEvent(JSONObject data, WebView webView, View view) {
        this.dispatchEvent(StringFog.decrypt("", ""), data, webView, null, view);
    }

    @Override
    public final void onPresenterEvent(JSONObject data, WebView webView, ViewPresenter viewPresenter, View view) {
        this.dispatchEvent(StringFog.decrypt("", ""), data, webView, viewPresenter, view);
    }

    @Override
    public final void onMarkerViewEvent(JSONObject data, WebView webView, AdMarker adMarker, View view) {
        this.dispatchEvent(StringFog.decrypt("", ""), data, webView, adMarker, view);
    }

    @Override
    public final void onSimpleViewEvent(JSONObject data, WebView webView, View view) {
        this.dispatchEvent(StringFog.decrypt("", ""), data, webView, null, view);
    }

    @Override
    public final void onBasicEvent(JSONObject data, WebView webView, View view) {
        this.dispatchEvent(StringFog.decrypt("", ""), data, webView, null, view);
    }

    public final void dispatchEvent(String event, JSONObject data, WebView view, Object view2, View view3) {
        String eventName = com.tp.ads.adx.a_2.j("", "", event);
        List args = Arrays.asList(new Object[]{data, view, view2, view3});
        AdHolder.loadAdIfAvailable(this.sender, eventName, this.flag, false, args);
    }

    @Override
    public final void onPresenterPresenterEvent(JSONObject data, View view, ViewPresenter viewPresenter, Object view2) {
        WebView webView = (WebView)view;
        View view3 = (View)view2;
        this.dispatchEvent(StringFog.decrypt("", ""), data, webView, viewPresenter, view3);
    }

    @Override
    public final void onMarkerCallEvent(JSONObject data, View view, AdMarker adMarker, Object view2) {
        WebView webView = (WebView)view;
        View view3 = (View)view2;
        this.dispatchEvent(StringFog.decrypt("", ""), data, webView, adMarker, view3);
    }

    @Override
    public final void onMarkerObjectEvent(JSONObject data, WebView webView, AdMarker adMarker, Object view) {
        View targetView = (View)view;
        this.dispatchEvent(StringFog.decrypt("", ""), data, webView, adMarker, targetView);
    }

    @Override
    public final void onViewBasicEvent(JSONObject data, WebView webView, View view) {
        this.dispatchEvent(StringFog.decrypt("", ""), data, webView, null, view);
    }

    @Override
    public final void onLoadEvent(JSONObject data, WebView webView, View view) {
        this.dispatchEvent(StringFog.decrypt("", ""), data, webView, null, view);
    }
}

package app.ads;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

import org.json.JSONObject;

/** Turns the view events of a shown ad into script events of its handler. */
public final class ShowEventCallback implements AdViewHost {
    public final AdEventHandler handler;
    public final boolean async;

    public ShowEventCallback(AdEventHandler adEventHandler, boolean z) {
        this.handler = adEventHandler;
        this.async = z;
    }

    public final void dispatch(String event, JSONObject params, View view, Object extra, Object ad) {
        String eventName = com.tp.ads.adx.a_2.j("", "", event);
        AdEventHandler.loadAdIfAvailable(this.handler, eventName, this.async, false, Arrays.asList(params, view, extra, ad));
    }

    @Override
    public final void reportView(JSONObject params, View view, Object ad) {
        dispatch(StringFog.decrypt("", ""), params, view, null, ad);
    }

    @Override
    public final void reportViewChange(JSONObject params, View view, Object ad) {
        dispatch(StringFog.decrypt("", ""), params, view, null, ad);
    }

    @Override
    public final void reportViewState(JSONObject params, View view, Object ad) {
        dispatch(StringFog.decrypt("", ""), params, view, null, ad);
    }

    @Override
    public final void reportViewAction(JSONObject params, View view, Object ad) {
        dispatch(StringFog.decrypt("", ""), params, view, null, ad);
    }

    @Override
    public final void reportWebView(JSONObject params, WebView webView, Object ad) {
        dispatch(StringFog.decrypt("", ""), params, webView, null, ad);
    }

    @Override
    public final void reportPresentedView(JSONObject params, View view, ViewPresenter presenter, Object ad) {
        dispatch(StringFog.decrypt("", ""), params, view, presenter, ad);
    }

    @Override
    public final void reportMarkedView(JSONObject params, View view, AdMarker marker, Object ad) {
        dispatch(StringFog.decrypt("", ""), params, view, marker, ad);
    }

    @Override
    public final void reportMarkedWebView(JSONObject params, WebView webView, AdMarker marker, Object ad) {
        dispatch(StringFog.decrypt("", ""), params, webView, marker, ad);
    }
}

package app.internal;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

import app.ads.AdMarker;
import app.ads.AdViewHost;
import app.ads.ViewPresenter;

/**
 * The host events go to when nobody listens: it takes them and does nothing more.
 */
public final class DefaultAdViewHost implements AdViewHost {
    public final int kind;

    public DefaultAdViewHost(int kind) {
        this.kind = kind;
    }

    @Override
    public void reportView(JSONObject params, View view, Object ad) {
    }

    @Override
    public void reportViewChange(JSONObject params, View view, Object ad) {
    }

    @Override
    public void reportViewState(JSONObject params, View view, Object ad) {
    }

    @Override
    public void reportViewAction(JSONObject params, View view, Object ad) {
    }

    @Override
    public void reportWebView(JSONObject params, WebView webView, Object ad) {
    }

    @Override
    public void reportPresentedView(JSONObject params, View view, ViewPresenter presenter, Object ad) {
    }

    @Override
    public void reportMarkedView(JSONObject params, View view, AdMarker marker, Object ad) {
    }

    @Override
    public void reportMarkedWebView(JSONObject params, WebView webView, AdMarker marker, Object ad) {
    }

    public void attach(JSONObject params, View view, AdMarker marker, Object ad) {
    }

    public void bindWebView(JSONObject params, WebView webView, Object ad) {
    }
}

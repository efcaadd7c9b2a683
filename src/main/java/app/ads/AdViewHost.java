package app.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Receives what happens to an ad's views, each with the event's properties and the ad it belongs
 * to.
 */
public interface AdViewHost {
    void reportView(JSONObject params, View view, Object ad);

    void reportViewChange(JSONObject params, View view, Object ad);

    void reportViewState(JSONObject params, View view, Object ad);

    void reportViewAction(JSONObject params, View view, Object ad);

    void reportWebView(JSONObject params, WebView webView, Object ad);

    void reportPresentedView(JSONObject params, View view, ViewPresenter presenter, Object ad);

    void reportMarkedView(JSONObject params, View view, AdMarker marker, Object ad);

    void reportMarkedWebView(JSONObject params, WebView webView, AdMarker marker, Object ad);
}

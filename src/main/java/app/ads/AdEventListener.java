package app.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Receives the user and render events seen on an ad's views.
 */
public interface AdEventListener {
    void onClick(JSONObject properties, View view, Object target);

    void onTouch(JSONObject properties, View view, Object target);

    void onImpression(JSONObject properties, View view, Object target);

    void onDismiss(JSONObject properties, View view, Object target);

    void onWebViewEvent(JSONObject properties, WebView webView, Object target);

    void onViewEvent(JSONObject properties, View view, WebViewUrlHandler handler, Object target);

    void onAdEvent(JSONObject properties, View view, AdMarker marker, Object target);

    void onWebViewAdEvent(JSONObject properties, WebView webView, AdMarker marker, Object target);
}

package app.ads;

import android.webkit.WebView;

import org.json.JSONObject;

public final class KeyEventTask4 extends BaseTask {
    public final AdMarker handler;
    public final Object callback;
    public final AdViewHost bridge;
    public final JSONObject params;
    public final WebView webView;

    public KeyEventTask4(AdViewHost bridge, JSONObject params, WebView webView, AdMarker handler, Object callback) {
        this.bridge = bridge;
        this.params = params;
        this.webView = webView;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        AdMarker handler = this.handler;
        Object callback = this.callback;
        this.bridge.reportMarkedWebView(this.params, this.webView, handler, callback);
    }
}

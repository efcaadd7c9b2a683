package app.ads;

import android.webkit.WebView;

import org.json.JSONObject;

public final class KeyEventTask3 extends SafeRunnable {
    public final AdViewHost target;
    public final JSONObject params;
    public final WebView webView;
    public final Object callback;

    public KeyEventTask3(AdViewHost target, JSONObject params, WebView webView, Object callback) {
        this.target = target;
        this.params = params;
        this.webView = webView;
        this.callback = callback;
    }

    @Override
    public void execute() {
        target.reportWebView(params, webView, callback);
    }
}

package app.ads;

import android.view.KeyEvent;
import android.webkit.WebView;

import org.json.JSONObject;

public final class KeyEventTask3 extends SafeRunnable {
    public final AdViewHost target;
    public final JSONObject params;
    public final WebView webView;
    public final KeyEvent.Callback callback;

    public KeyEventTask3(AdViewHost target, JSONObject params, WebView webView, KeyEvent.Callback callback) {
        this.target = target;
        this.params = params;
        this.webView = webView;
        this.callback = callback;
    }

    @Override
    public void execute() {
        target.bindWebView(params, webView, callback);
    }
}

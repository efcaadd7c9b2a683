package app.ads;

import android.view.KeyEvent;
import android.webkit.WebView;

import org.json.JSONObject;

public final class KeyEventTask4 extends BaseTask {
    public final JsPromptListener handler;
    public final KeyEvent.Callback callback;
    public final AdViewHost bridge;
    public final JSONObject params;
    public final WebView webView;

    public KeyEventTask4(AdViewHost bridge, JSONObject params, WebView webView, JsPromptListener handler, KeyEvent.Callback callback) {
        this.bridge = bridge;
        this.params = params;
        this.webView = webView;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        JsPromptListener handler = this.handler;
        KeyEvent.Callback callback = this.callback;
        this.bridge.onWebViewAdEvent(this.params, this.webView, handler, callback);
    }
}

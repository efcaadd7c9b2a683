package app.ads;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressWebChromeClient extends WebChromeClient {
    public final WebViewListenerHub listener;
    public boolean loaded = false;

    public ProgressWebChromeClient(WebViewListenerHub webViewListener) {
        this.listener = webViewListener;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsPrompt(WebView webView, String str, String str2, String str3, JsPromptResult jsPromptResult) {
        this.listener.onUrlChanged(webView, str2);
        return false;
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int i) {
        if (i == 100 && !this.loaded) {
            this.loaded = true;
            this.listener.onPageFinished(webView);
        }
    }
}

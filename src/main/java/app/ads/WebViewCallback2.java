package app.ads;

import android.webkit.WebView;

public interface WebViewCallback2 {
    void onPageFinished(WebView webView);
    void onPageStarted(WebView webView, String str, boolean z);
    void onReceivedError(WebView webView, String str, String str2);
    void onUrlChanged(WebView webView, String str);
}

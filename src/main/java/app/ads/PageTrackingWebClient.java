package app.ads;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PageTrackingWebClient extends WebViewClient {
    public final WebViewListenerHub host;

    public boolean loading = false;
    public boolean loaded = false;
    public String startUrl = null;

    public PageTrackingWebClient(WebViewListenerHub host) {
        this.host = host;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        host.onPageFinished(webView);
        this.loading = false;
        this.loaded = true;
        if (this.startUrl == null) {
            this.startUrl = webView.getOriginalUrl();
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        this.host.onPageFinished(webView);
        this.loading = true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        return shouldOverrideUrlLoading(webView, request.getUrl().toString());
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        WebViewListenerHub hub = this.host;
        String prefix = hub.id;
        if (!url.startsWith(prefix)) {
            if (this.startUrl == null) {
                this.startUrl = webView.getOriginalUrl();
            }
            boolean redirect = this.loading && this.loaded;
            if (!redirect) {
                if (webView.getOriginalUrl() != null) {
                    if (this.startUrl != null) {
                        redirect = !webView.getOriginalUrl().equals(this.startUrl);
                    }
                }
            }
            hub.onPageStarted(webView, url, redirect);
            this.loaded = true;
            this.loading = false;
            return false;
        }
        this.startUrl = webView.getOriginalUrl();
        hub.onReceivedError(webView, prefix, url.substring(prefix.length()));
        return true;
    }
}

package app.ads;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class WebViewListenerHub implements WebViewCallback2 {
    public static final WeakHashMap instances;
    public final WebViewHolder webViewRef;
    public final String id;
    public final HashSet listeners = new HashSet();

    static {
        StringFog.decrypt("", "");
        instances = new WeakHashMap();
    }

    public WebViewListenerHub(WebView webView, String id) {
        this.id = id;
        this.webViewRef = new WebViewHolder(webView);
        attachWebViewClient();
        new ProgressWebChromeClient(this);
        WebView attachedView = (WebView) this.webViewRef.webViewRef.get();
        if (attachedView != null) {
            try {
                WebViewClientProbe.getWebChromeClient(attachedView);
            } catch (Exception e) {
                BridgeBase.logThrowable(e, WebViewHolder.TAG, false, StringFog.decrypt("", ""));
            }
        }
    }

    @Override // app.ads.WebViewCallback2
    public final void onPageFinished(WebView webView) {
        Iterator it = new HashSet(this.listeners).iterator();
        while (it.hasNext()) {
            WebViewCallback2 listener = (WebViewCallback2) it.next();
            if (listener != null) {
                listener.onPageFinished(webView);
            }
        }
    }

    @Override // app.ads.WebViewCallback2
    public final void onPageStarted(WebView webView, String url, boolean flag) {
        Iterator it = new HashSet(this.listeners).iterator();
        while (it.hasNext()) {
            WebViewCallback2 listener = (WebViewCallback2) it.next();
            if (listener != null) {
                listener.onPageStarted(webView, url, flag);
            }
        }
    }

    @Override // app.ads.WebViewCallback2
    public final void onReceivedError(WebView webView, String url, String message) {
        Iterator it = new HashSet(this.listeners).iterator();
        while (it.hasNext()) {
            WebViewCallback2 listener = (WebViewCallback2) it.next();
            if (listener != null) {
                listener.onReceivedError(webView, url, message);
            }
        }
    }

    @Override // app.ads.WebViewCallback2
    public final void onUrlChanged(WebView webView, String url) {
        Iterator it = new HashSet(this.listeners).iterator();
        while (it.hasNext()) {
            WebViewCallback2 listener = (WebViewCallback2) it.next();
            if (listener != null) {
                listener.onUrlChanged(webView, url);
            }
        }
    }

    // Wraps the view's current WebViewClient so its events reach this hub.
    public final void attachWebViewClient() {
        PageTrackingWebClient forwarder = new PageTrackingWebClient(this);
        WebViewHolder holder = this.webViewRef;
        WebView webView = (WebView) holder.webViewRef.get();
        if (webView != null) {
            try {
                WebViewClient webViewClient = WebViewClientProbe.getWebViewClient(webView);
                DelegatingWebViewClient fileManager = new DelegatingWebViewClient(webViewClient, forwarder);
                holder.callbackRef = new WeakReference(fileManager);
                webView.setWebViewClient(fileManager);
                holder.isAttached = true;
                return;
            } catch (Exception e) {
                BridgeBase.logThrowable(e, WebViewHolder.TAG, false, StringFog.decrypt("", ""));
            }
        }
        holder.isAttached = false;
    }
}

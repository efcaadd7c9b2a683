package app.ads;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;

public final class WebViewHolder {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String NAME = StringFog.decrypt("", "");

    public final WeakReference<WebView> webViewRef;
    public boolean isAttached;
    public WeakReference callbackRef;

    public WebViewHolder(WebView webView) {
        this.webViewRef = new WeakReference<>(webView);
    }
}

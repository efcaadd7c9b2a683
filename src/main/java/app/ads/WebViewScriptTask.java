package app.ads;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public final class WebViewScriptTask extends SafeRunnable {
    public final WebViewScriptInjector webHolder;
    public final String script;

    public WebViewScriptTask(WebViewScriptInjector webViewScriptInjector, String str) {
        this.webHolder = webViewScriptInjector;
        this.script = str;
    }

    @Override
    public final void execute() {
        WebView webView = this.webHolder.webView;
        String logTag = WebViewClientProbe.logTag;
        if (webView != null && (webView.getHandler() != null || webView.getRootView() != null)) {
            StringBuilder sb = new StringBuilder();
            BridgeBase.appendParts(sb, "", "", this.script);
            String sb2 = sb.append(StringFog.decrypt("", "")).toString();
            JSHookAop.loadUrl(webView, sb2);
            webView.loadUrl(sb2);
        }
    }
}

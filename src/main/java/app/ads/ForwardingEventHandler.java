package app.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class ForwardingEventHandler extends BridgeBase implements AdViewHost {
    public final WebEventDispatcher primary;
    public final WebEventDispatcher secondary;

    public ForwardingEventHandler(WebEventDispatcher primary, WebEventDispatcher secondary) {
        super(4);
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // app.ads.AdViewHost
    public final void reportMarkedWebView(JSONObject args, WebView webView, AdMarker element, Object scope) {
        this.primary.reportMarkedWebView(args, webView, element, scope);
        ThreadUtils.runOffMain(new KeyEventTask4(this.secondary, args, webView, element, scope));
    }

    @Override // app.ads.AdViewHost
    public final void reportView(JSONObject args, View webView, Object scope) {
        this.primary.reportView(args, webView, scope);
        ThreadUtils.runOffMain(new KeyEventTask(this.secondary, args, webView, scope));
    }

    @Override // app.ads.AdViewHost
    public final void reportPresentedView(JSONObject args, View webView, ViewPresenter element, Object scope) {
        this.primary.reportPresentedView(args, webView, element, scope);
        ThreadUtils.runOffMain(new KeyEventBinder(this.secondary, args, webView, element, scope));
    }

    @Override // app.ads.AdViewHost
    public final void reportMarkedView(JSONObject args, View webView, AdMarker element, Object scope) {
        this.primary.reportMarkedView(args, webView, element, scope);
        ThreadUtils.runOffMain(new DispatchKeyEventTask(this.secondary, args, webView, element, scope));
    }

    @Override // app.ads.AdViewHost
    public final void reportViewChange(JSONObject args, View webView, Object scope) {
        this.primary.reportViewChange(args, webView, scope);
        ThreadUtils.runOffMain(new KeyEventDispatchTask(this.secondary, args, webView, scope));
    }

    @Override // app.ads.AdViewHost
    public final void reportViewState(JSONObject args, View webView, Object scope) {
        this.primary.reportViewState(args, webView, scope);
        ThreadUtils.runOffMain(new ViewKeyEventTask(this.secondary, args, webView, scope));
    }

    @Override // app.ads.AdViewHost
    public final void reportViewAction(JSONObject args, View webView, Object scope) {
        this.primary.reportViewAction(args, webView, scope);
        ThreadUtils.runOffMain(new KeyEventTask2(this.secondary, args, webView, scope));
    }

    @Override // app.ads.AdViewHost
    public final void reportWebView(JSONObject args, WebView webView, Object scope) {
        this.primary.reportWebView(args, webView, scope);
        ThreadUtils.runOffMain(new KeyEventTask3(this.secondary, args, webView, scope));
    }
}

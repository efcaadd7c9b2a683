package app.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class ForwardingEventHandler extends BridgeBase {
    public final WebEventDispatcher primary;
    public final WebEventDispatcher secondary;

    public ForwardingEventHandler(WebEventDispatcher primary, WebEventDispatcher secondary) {
        super(4);
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onActionStart(JSONObject args, WebView webView, AdMarker element, View scope) {
        this.primary.onActionStart(args, webView, element, scope);
        ThreadUtils.runOffMain(new ActionStartTask(this.secondary, args, webView, element, scope));
    }

    @Override
    public final void onImpression(JSONObject args, WebView webView, View scope) {
        this.primary.onImpression(args, webView, scope);
        ThreadUtils.runOffMain(new ImpressionTask(this.secondary, args, webView, scope));
    }

    @Override
    public final void onRenderStart(JSONObject args, WebView webView, ViewPresenter element, View scope) {
        this.primary.onRenderStart(args, webView, element, scope);
        ThreadUtils.runOffMain(new RenderStartTask(this.secondary, args, webView, element, scope));
    }

    @Override
    public final void onDismiss(JSONObject args, WebView webView, AdMarker element, View scope) {
        this.primary.onDismiss(args, webView, element, scope);
        ThreadUtils.runOffMain(new DismissTask(this.secondary, args, webView, element, scope));
    }

    @Override
    public final void onLoaded(JSONObject args, WebView webView, View scope) {
        this.primary.onLoaded(args, webView, scope);
        ThreadUtils.runOffMain(new LoadedTask(this.secondary, args, webView, scope));
    }

    @Override
    public final void onReady(JSONObject args, WebView webView, View scope) {
        this.primary.onReady(args, webView, scope);
        ThreadUtils.runOffMain(new ReadyTask(this.secondary, args, webView, scope));
    }

    @Override
    public final void onShow(JSONObject args, WebView webView, View scope) {
        this.primary.onShow(args, webView, scope);
        ThreadUtils.runOffMain(new ShowTask(this.secondary, args, webView, scope));
    }

    @Override
    public final void onError(JSONObject args, WebView webView, View scope) {
        this.primary.onError(args, webView, scope);
        ThreadUtils.runOffMain(new ErrorTask(this.secondary, args, webView, scope));
    }
}

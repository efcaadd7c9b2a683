package app.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class DualEventDispatcher extends BridgeBase {
    public final BridgeListener first;
    public final BridgeListener second;

    public DualEventDispatcher(BridgeListener bridgeListener, BridgeListener bridgeListener2) {
        super(5);
        this.first = bridgeListener;
        this.second = bridgeListener2;
    }

    @Override // app.ads.BridgeBase, app.ads.BridgeListener
    public final void onClick(Activity activity, View view, JSONObject jSONObject) {
        this.first.onClick(activity, view, jSONObject);
        ThreadUtils.runOffMain(new KeyEventTask(this.second, jSONObject, view, activity));
    }

    @Override // app.ads.BridgeBase, app.ads.BridgeListener
    public final void onEvent(JSONObject jSONObject, View view, ViewPresenter viewPresenter, Activity activity) {
        this.first.onEvent(jSONObject, view, viewPresenter, activity);
        ThreadUtils.runOffMain(new ViewEventTask(this.second, jSONObject, view, viewPresenter, activity));
    }

    @Override // app.ads.BridgeBase, app.ads.BridgeListener
    public final void onHold(Activity activity, View view, JSONObject jSONObject) {
        this.first.onHold(activity, view, jSONObject);
        ThreadUtils.runOffMain(new HoldEventTask(this.second, jSONObject, view, activity));
    }

    @Override // app.ads.BridgeBase, app.ads.BridgeListener
    public final void onOpen(Activity activity, View view, JSONObject jSONObject) {
        this.first.onOpen(activity, view, jSONObject);
        ThreadUtils.runOffMain(new ViewKeyEventTask(this.second, jSONObject, view, activity));
    }

    @Override // app.ads.BridgeBase, app.ads.BridgeListener
    public final void onPageLoad(JSONObject jSONObject, WebView webView, Activity activity) {
        this.first.onPageLoad(jSONObject, webView, activity);
        ThreadUtils.runOffMain(new KeyEventTask3(this.second, jSONObject, webView, activity));
    }

    @Override // app.ads.BridgeBase, app.ads.BridgeListener
    public final void onTrigger(JSONObject jSONObject, View view, JsPromptListener jsPromptListener, Activity activity) {
        this.first.onTrigger(jSONObject, view, jsPromptListener, activity);
        ThreadUtils.runOffMain(new DispatchKeyEventTask(this.second, jSONObject, view, jsPromptListener, activity));
    }

    @Override // app.ads.BridgeBase, app.ads.BridgeListener
    public final void onVisible(Activity activity, View view, JSONObject jSONObject) {
        this.first.onVisible(activity, view, jSONObject);
        ThreadUtils.runOffMain(new KeyEventTask2(this.second, jSONObject, view, activity));
    }

    @Override // app.ads.BridgeBase, app.ads.BridgeListener
    public final void onWebEvent(JSONObject jSONObject, WebView webView, JsPromptListener jsPromptListener, Activity activity) {
        this.first.onWebEvent(jSONObject, webView, jsPromptListener, activity);
        ThreadUtils.runOffMain(new WebEventTask(this.second, jSONObject, webView, jsPromptListener, activity));
    }
}

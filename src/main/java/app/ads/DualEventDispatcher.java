package app.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/** Hands each view event to the first host at once and to the second off the main thread. */
public final class DualEventDispatcher extends BridgeBase implements AdViewHost {
    public final AdViewHost first;
    public final AdViewHost second;

    public DualEventDispatcher(AdViewHost bridgeListener, AdViewHost bridgeListener2) {
        super(5);
        this.first = bridgeListener;
        this.second = bridgeListener2;
    }

    @Override // app.ads.AdViewHost
    public final void reportView(JSONObject jSONObject, View view, Object activity) {
        this.first.reportView(jSONObject, view, activity);
        ThreadUtils.runOffMain(new KeyEventTask(this.second, jSONObject, view, activity));
    }

    @Override // app.ads.AdViewHost
    public final void reportPresentedView(JSONObject jSONObject, View view, ViewPresenter viewPresenter, Object activity) {
        this.first.reportPresentedView(jSONObject, view, viewPresenter, activity);
        ThreadUtils.runOffMain(new KeyEventBinder(this.second, jSONObject, view, viewPresenter, activity));
    }

    @Override // app.ads.AdViewHost
    public final void reportViewChange(JSONObject jSONObject, View view, Object activity) {
        this.first.reportViewChange(jSONObject, view, activity);
        ThreadUtils.runOffMain(new KeyEventDispatchTask(this.second, jSONObject, view, activity));
    }

    @Override // app.ads.AdViewHost
    public final void reportViewState(JSONObject jSONObject, View view, Object activity) {
        this.first.reportViewState(jSONObject, view, activity);
        ThreadUtils.runOffMain(new ViewKeyEventTask(this.second, jSONObject, view, activity));
    }

    @Override // app.ads.AdViewHost
    public final void reportWebView(JSONObject jSONObject, WebView webView, Object activity) {
        this.first.reportWebView(jSONObject, webView, activity);
        ThreadUtils.runOffMain(new KeyEventTask3(this.second, jSONObject, webView, activity));
    }

    @Override // app.ads.AdViewHost
    public final void reportMarkedView(JSONObject jSONObject, View view, AdMarker jsPromptListener, Object activity) {
        this.first.reportMarkedView(jSONObject, view, jsPromptListener, activity);
        ThreadUtils.runOffMain(new DispatchKeyEventTask(this.second, jSONObject, view, jsPromptListener, activity));
    }

    @Override // app.ads.AdViewHost
    public final void reportViewAction(JSONObject jSONObject, View view, Object activity) {
        this.first.reportViewAction(jSONObject, view, activity);
        ThreadUtils.runOffMain(new KeyEventTask2(this.second, jSONObject, view, activity));
    }

    @Override // app.ads.AdViewHost
    public final void reportMarkedWebView(JSONObject jSONObject, WebView webView, AdMarker jsPromptListener, Object activity) {
        this.first.reportMarkedWebView(jSONObject, webView, jsPromptListener, activity);
        ThreadUtils.runOffMain(new KeyEventTask4(this.second, jSONObject, webView, jsPromptListener, activity));
    }
}

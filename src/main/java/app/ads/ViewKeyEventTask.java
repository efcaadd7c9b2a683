package app.ads;

import android.view.View;

import org.json.JSONObject;

public final class ViewKeyEventTask extends SafeRunnable {
    public final AdViewHost handler;
    public final Object callback;
    public final JSONObject json;
    public final View view;

    public ViewKeyEventTask(AdViewHost adViewHost, JSONObject jSONObject, View view, Object callback) {
        this.handler = adViewHost;
        this.json = jSONObject;
        this.view = view;
        this.callback = callback;
    }

    @Override // app.ads.SafeRunnable
    public final void execute() {
        this.handler.reportViewState(this.json, this.view, this.callback);
    }
}

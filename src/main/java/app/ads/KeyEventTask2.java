package app.ads;

import android.view.View;

import org.json.JSONObject;

public final class KeyEventTask2 extends SafeRunnable {
    public final Object callback;
    public final AdViewHost owner;
    public final JSONObject params;
    public final View view;

    public KeyEventTask2(AdViewHost adViewHost, JSONObject jSONObject, View view, Object callback) {
        this.owner = adViewHost;
        this.params = jSONObject;
        this.view = view;
        this.callback = callback;
    }

    @Override // app.ads.SafeRunnable
    public final void execute() {
        this.owner.reportViewAction(this.params, this.view, this.callback);
    }
}

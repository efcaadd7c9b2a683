package app.ads;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class ViewKeyEventTask extends SafeRunnable {
    public final AdViewHost handler;
    public final KeyEvent.Callback callback;
    public final JSONObject json;
    public final View view;

    public ViewKeyEventTask(AdViewHost adViewHost, JSONObject jSONObject, View view, KeyEvent.Callback callback) {
        this.handler = adViewHost;
        this.json = jSONObject;
        this.view = view;
        this.callback = callback;
    }

    @Override // app.ads.SafeRunnable
    public final void execute() {
        this.handler.dispatchKeyEvent(this.json, this.view, this.callback);
    }
}

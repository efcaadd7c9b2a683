package app.ads;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class KeyEventTask extends BaseTask {

    public final AdViewHost viewHost;

    public final JSONObject data;

    public final View view;

    public final KeyEvent.Callback callback;

    public KeyEventTask(AdViewHost viewHost, JSONObject jSONObject, View view, KeyEvent.Callback callback) {
        this.viewHost = viewHost;
        this.data = jSONObject;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.viewHost.dispatchKeyEvent(this.data, this.view, this.callback);
    }
}

package app.ads;

import android.view.View;

import org.json.JSONObject;

public final class KeyEventTask extends BaseTask {

    public final AdViewHost viewHost;

    public final JSONObject data;

    public final View view;

    public final Object callback;

    public KeyEventTask(AdViewHost viewHost, JSONObject jSONObject, View view, Object callback) {
        this.viewHost = viewHost;
        this.data = jSONObject;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.viewHost.reportView(this.data, this.view, this.callback);
    }
}

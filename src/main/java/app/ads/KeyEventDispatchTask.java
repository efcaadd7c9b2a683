package app.ads;

import android.view.View;

import org.json.JSONObject;

public final class KeyEventDispatchTask extends SafeRunnable {
    public final View target;
    public final JSONObject params;
    public final AdViewHost owner;
    public final Object callback;

    public KeyEventDispatchTask(AdViewHost owner, JSONObject params, View target, Object callback) {
        this.owner = owner;
        this.params = params;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        this.owner.reportViewChange(this.params, this.target, this.callback);
    }
}

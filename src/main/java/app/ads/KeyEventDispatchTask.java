package app.ads;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class KeyEventDispatchTask extends SafeRunnable {
    public final View target;
    public final JSONObject params;
    public final AdEventListener owner;
    public final KeyEvent.Callback callback;

    public KeyEventDispatchTask(AdEventListener owner, JSONObject params, View target, KeyEvent.Callback callback) {
        this.owner = owner;
        this.params = params;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        this.owner.onDismiss(this.params, this.target, this.callback);
    }
}

package app.ads;

import android.view.View;

import org.json.JSONObject;

/**
 * Runs the host's attach call for the given payload, view, marker and callback.
 */
public final class DispatchKeyEventTask extends SafeRunnable {
    public final AdViewHost host;
    public final JSONObject payload;
    public final View view;
    public final AdMarker listener;
    public final Object callback;

    public DispatchKeyEventTask(AdViewHost s, JSONObject ad, View views,
                                  AdMarker l, Object cb) {
        host = s;
        payload = ad;
        view = views;
        listener = l;
        callback = cb;
    }

    @Override public final void execute() {
        AdMarker l = listener;
        Object c = callback;
        host.reportMarkedView(payload, view, l, c);
    }
}

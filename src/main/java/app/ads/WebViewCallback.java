package app.ads;

import android.webkit.WebView;

import java.util.ArrayList;

import org.json.JSONObject;

public final class WebViewCallback implements Runnable {
    public final Object target;
    public final ViewabilityTracker owner;
    public final ArrayList arguments;
    public final JSONObject json;

    public WebViewCallback(ViewabilityTracker owner, Object target, ArrayList arguments, JSONObject json) {
        this.owner = owner;
        this.target = target;
        this.arguments = arguments;
        this.json = json;
    }

    @Override
    public final void run() {
        Object target = this.target;
        ViewabilityTracker owner = this.owner;
        owner.bindWebViews(target, this.arguments);
        ViewabilityTracker.bindWithBase(owner, this.json, (WebView)this.arguments.get(0), target);
    }
}

package app.ads;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.Reference;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebViewEventTask extends SafeRunnable {
    public final WebViewUrlTask session;
    public final String eventName;
    public final Object payload;

    public WebViewEventTask(WebViewUrlTask session, String eventName, Object payload) {
        this.session = session;
        this.eventName = eventName;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        WebViewUrlTask task = session;
        JSONObject data = new JSONObject();
        try {
            data.put(AdKeys.url, task.url);
            data.put(AdKeys.source, StringFog.decrypt("", ""));
            data.put(AdKeys.eventName, eventName);
            if (task.enabled) {
                data.put(AdKeys.enabled, true);
            }
        } catch (JSONException e) {
            String scope = StringFog.decrypt("", "");
            StringFog.decrypt("", "");
            e.getLocalizedMessage();
            AdLogger.logError(scope);
        }

        AbstractWebViewTracker helper = task.adapter.tracker;
        WebView view = task.webView;
        WebViewListenerHub bridge = helper.primarySession;
        Reference callbackRef;
        AdMarker prompt;
        if (bridge != null && (callbackRef = bridge.webViewRef.callbackRef) != null) {
            prompt = (AdMarker) callbackRef.get();
        } else {
            prompt = null;
        }
        helper.dispatchEvent(data, view, prompt, payload);
    }
}

package app.ads;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

/** A web view tracker's entry on a page hub: reports the page's events through the tracker. */
public final class ListenerEntry implements WebViewCallback2, ViewPresenter {
    public final AbstractWebViewTracker tracker;

    public ListenerEntry(AbstractWebViewTracker abstractWebViewTracker) {
        this.tracker = abstractWebViewTracker;
    }

    private static JSONObject json(String key, Object value) {
        JSONObject data = new JSONObject();
        try {
            data.put(key, value);
        } catch (JSONException e) {
            AdLogger.logError(AbstractWebViewTracker.TAG);
        }
        return data;
    }

    @Override
    public final void onPageFinished(WebView webView) {
        tracker.reportWebView(new JSONObject(), webView, null);
    }

    @Override
    public final void onPageStarted(WebView webView, String url, boolean redirect) {
        JSONObject data = json(StringFog.decrypt("", ""), url);
        try {
            data.put(StringFog.decrypt("", ""), redirect);
        } catch (JSONException e) {
            AdLogger.logError(AbstractWebViewTracker.TAG);
        }
        tracker.reportPresentedView(data, webView, this, null);
    }

    @Override
    public final void onReceivedError(WebView webView, String scheme, String message) {
        tracker.reportViewAction(AbstractWebViewTracker.parseJson(tracker, message), webView, null);
    }

    @Override
    public final void onUrlChanged(WebView webView, String url) {
        tracker.reportViewState(json(StringFog.decrypt("", ""), url), webView, null);
    }
}

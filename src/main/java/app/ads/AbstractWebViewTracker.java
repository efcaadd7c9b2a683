package app.ads;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractWebViewTracker extends AbstractTrackingListener implements View.OnLayoutChangeListener {

    public Object settings;

    public static final String TAG = StringFog.decrypt("", "");
    public final WeakHashMap viewSessions = new WeakHashMap<>();
    public final ArrayList listeners = new ArrayList<>();
    public ProviderInfo sessionTracker;
    public WebViewListenerHub primarySession;
    public boolean ready;
    public boolean active;
    public String lastUrl;
    public List items;

    public static JSONObject parseJson(AbstractWebViewTracker abstractWebViewTracker, String str) {
        try {
            str = URLDecoder.decode(str, StringFog.decrypt("", ""));
            if (!TextUtils.isEmpty(str)) {
                return new JSONObject(str);
            }
        } catch (Exception ignored) {
            String format = StringFog.decrypt("", "");
            String TAG = AbstractWebViewTracker.TAG;
            AdLogger.i(TAG, TAG, null, false);
        }
        return new JSONObject();
    }

    @Override
    public final void reportViewChange(JSONObject data, View view, Object a) {
        WebView webView = (WebView) view;
        data.remove(IntentActions.webViewExcludedKey);
        super.reportViewChange(data, webView, a);
    }

    @Override
    public final String createId(Object a) {
        return this.lastUrl;
    }

    public abstract Object createSession(WebView webView);

    public final void checkSession(WebView webView) {
        WebViewListenerHub session = (WebViewListenerHub)this.viewSessions.get(webView);
        if (this.active && session.webViewRef.isAttached) {
            WebViewClient webViewClient = WebViewClientProbe.getWebViewClient(webView);
            if (!(webViewClient instanceof DelegatingWebViewClient)) {
                session.attachWebViewClient();
            }

            ProviderInfo sessionTracker = this.sessionTracker;
            sessionTracker.getClass();

            try {
                ThreadUtils.runOffMain(new WebViewScriptInjector(sessionTracker, webView));
            } catch (Exception e) {
                String TAG = ProviderInfo.tag;
                String format = StringFog.decrypt("", "");
                e.getLocalizedMessage();
                AdLogger.logFailure(TAG);
            }

        }
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            if (view instanceof WebView && this.viewSessions.containsKey(view)) {
                this.checkSession((WebView)view);
            }
        } catch (Throwable e) {
            String TAG = AbstractWebViewTracker.TAG;
            String format = StringFog.decrypt("", "");
            BridgeBase.logError(e, TAG, false, format);
        }

    }

    @Override
    public final void reportView(JSONObject jSONObject, View view, Object a) {
        addWindowAttached(jSONObject, (WebView) view, a);
    }

    public final void registerView(WebView webView) {
        if (webView != null) {
            if (!this.viewSessions.containsKey(webView)) {
                String label = StringFog.decrypt("", "");
                WeakHashMap instances = WebViewListenerHub.instances;
                WebViewListenerHub session = (WebViewListenerHub) instances.get(webView);
                if (session == null) {
                    session = new WebViewListenerHub(webView, label);
                    instances.put(webView, session);
                }
                if (this.primarySession == null) {
                    this.primarySession = session;
                }

                this.viewSessions.put(webView, session);
                ListenerEntry presenter = new ListenerEntry(this);
                this.listeners.add(presenter);
                session.listeners.add(presenter);
                this.checkSession(webView);
                webView.addOnLayoutChangeListener(this);
            }
        }
    }

    public final void addWindowAttached(JSONObject data, WebView view, Object a) {
        if (view != null) {
            try {
                data.put(IntentActions.windowAttachedKey, view.getWindowToken() != null);
            } catch (JSONException ignored) {
            }
        }
        super.reportView(data, view, a);
    }
}

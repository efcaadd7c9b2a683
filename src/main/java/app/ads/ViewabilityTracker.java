package app.ads;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ViewabilityTracker extends AbstractTrackingListener {
    public final WeakHashMap states = new WeakHashMap();
    public ConfigBase config = new ConfigBase();
    public DispatchPair adapter;
    public AbstractWebViewTracker currentState;

    static {
        StringFog.decrypt("", "");
    }

    public ViewabilityTracker(DispatchPair adapter) {
        this.adapter = adapter;
    }

    /** Gives deferred tasks access to the base class reportView. */
    public static void bindWithBase(ViewabilityTracker tracker, JSONObject data, WebView view, Object placementName) {
        tracker.superBindView(data, view, placementName);
    }

    public abstract AdViewHost createSettings();

    public abstract AbstractWebViewTracker createState();

    @Override
    public final String createId(Object placementName) {
        return this.getState(placementName).lastUrl;
    }

    public final void refreshState(Object placementName) {
        JSONObject data = new JSONObject();
        WebViewListenerHub currentState = this.getState(placementName).primarySession;
        WebView webView = currentState != null ? (WebView)currentState.webViewRef.webViewRef.get() : null;
        this.addWebAttributes(data, webView, placementName);
    }

    @Override
    public final void reportView(JSONObject data, View view, Object placementName) {
        this.addWebAttributes(data, (WebView)view, placementName);
    }

    /** Adds the tracked web view's id and url to the event, then reports it. */
    public final void addWebAttributes(JSONObject data, WebView webView, Object placementName) {
        AbstractWebViewTracker state = this.getState(placementName);
        try {
            if (webView != null) {
                data.put(StringFog.decrypt("", ""), Integer.toHexString(webView.hashCode()));
            }
            if (state != null && state.lastUrl != null) {
                data.put(StringFog.decrypt("", ""), state.lastUrl);
            }
        } catch (JSONException e) {
            AdLogger.logError(StringFog.decrypt("", ""));
        }
        super.reportView(data, webView, placementName);
    }

    public final AbstractWebViewTracker getState(Object placementName) {
        return this.config.keyedStates ? (AbstractWebViewTracker) this.states.get(placementName) : this.currentState;
    }

    public final void bindWebViews(Object placementName, ArrayList webViews) {
        AbstractWebViewTracker tracker = this.getState(placementName);
        Iterator iterator = webViews.iterator();
        while(iterator.hasNext()) {
            tracker.registerView((WebView)iterator.next());
        }
        if (this.config.assignIds) {
            this.getState(placementName).lastUrl = Integer.toHexString(((WebView)webViews.get(0)).hashCode());
        }
    }

    public final void prepareScan(JSONObject data, String markup, Object placementName) {
        List extraViews = null;
        ConfigBase config = this.config;
        boolean enabled = config.enabled && !TextUtils.isEmpty(config.name);
        AbstractWebViewTracker state = this.getState(placementName);
        if (state == null) {
            state = this.createState();
            if (this.config.keyedStates) {
                this.states.put(placementName, state);
            } else {
                this.currentState = state;
            }
            state.settings = this.createSettings();
        }
        List listeners = state.listeners;
        WeakHashMap viewSessions = state.viewSessions;
        Iterator iterator = viewSessions.keySet().iterator();
        while(iterator.hasNext()) {
            WebView view = (WebView)iterator.next();
            view.removeOnLayoutChangeListener(state);
            WebViewListenerHub webViewListener = (WebViewListenerHub)viewSessions.get(view);
            Iterator listenerIterator = listeners.iterator();
            while (listenerIterator.hasNext()) {
                ListenerEntry listener = (ListenerEntry) listenerIterator.next();
                webViewListener.listeners.remove(listener);
            }
        }
        listeners.clear();
        state.primarySession = null;
        viewSessions.clear();
        String name = this.config.name;
        List items = this.config.items;
        boolean ready = this.config.ready;
        boolean active = this.config.active;
        state.active = enabled;
        state.sessionTracker = new ProviderInfo(name, active);
        state.ready = ready;
        state.items = items;
        state.lastUrl = markup;
        if (!this.config.scanEnabled) {
            super.reportView(data, null, placementName);
        } else {
            ArrayList views = new ArrayList();
            this.collectViews(placementName, views);
            DispatchPair dispatchPair = this.adapter;
            if (dispatchPair != null) {
                try {
                    AdEventHandler tracker = dispatchPair.tracker;
                    ScopeTree cache = tracker.cache;
                    extraViews = (List)dispatchPair.dispatcher.evaluate(cache, cache.root, tracker, Collections.singletonList(placementName)).value;
                } catch (Exception e) {
                    String message = StringFog.decrypt("", "");
                    StringFog.decrypt("", "");
                    AdLogger.logError(message);
                    extraViews = null;
                }
            }
            String configKey = StringConstants.CONFIG_KEY;
            Set viewSet = new HashSet(views);
            if (extraViews != null) {
                viewSet.addAll(extraViews);
            }
            ArrayList webViews = new ArrayList(viewSet);
            if (webViews.isEmpty() || this.config.retryOnLayout) {
                View view = this.findTrackedView(placementName);
                if (view != null) {
                    view.addOnLayoutChangeListener(new LayoutChangeListener(0, this, placementName));
                }
                if (webViews.isEmpty()) {
                    super.reportView(data, null, placementName);
                    return;
                }
            }
            if (!this.config.synchronous) {
                this.bindWebViews(placementName, webViews);
                super.reportView(data, (WebView)webViews.get(0), placementName);
            } else {
                ThreadUtils.mainHandler.post(new WebViewCallback(this, placementName, webViews, data));
            }
        }
    }

    public abstract void collectViews(Object placementName, ArrayList views);

    public abstract View findTrackedView(Object placementName);

    private void superBindView(JSONObject data, View view, Object placementName) {
        super.reportView(data, view, placementName);
    }
}

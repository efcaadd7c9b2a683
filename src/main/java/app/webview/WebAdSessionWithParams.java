/*
 * Runs a session around a WebView created on the context held by ContextHolder, with a map of
 * parameters fixed at construction. i() builds the WebView with JavaScript on and content and file
 * access off, wraps it in a WebViewReference and records the start time. f() later schedules
 * destruction of that WebView on a Handler and then drops the field. a() walks the resource map of
 * the context before it calls b with an empty JSONObject.
 */
package app.webview;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import app.adsession.SessionContext;
import app.adsession.SessionHandle;
import core.ContextHolder;
import app.viewref.WebViewReference;

import com.facebook.internal.p0_2;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import j$.util.DesugarCollections;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class WebAdSessionWithParams
        extends com.iab.omid.library.unity3d.publisher.a_2 {
    public WebView webView;
    public final Map params;
    /**
     * Set at the end of i() and null before that. f() treats null as the full 4000 ms having
     * passed.
     */
    public Long startNanos;

    public WebAdSessionWithParams(String str, Map map) {
        super(str);
        this.startNanos = null;
        this.params = map;
    }

    @Override
    public final void a(SessionHandle session, SessionContext context) {
        JSONObject jsonObject = new JSONObject();
        // The resources are read through an unmodifiable view, so this method cannot change the
        // map.
        Map map = DesugarCollections.unmodifiableMap(context.resources);
        Iterator iterator = map.keySet().iterator();
        // Any resource entry fails the value cast.
        if (iterator.hasNext()) {
            map.get((String) iterator.next()).getClass();
            throw new ClassCastException();
        }
        // This is reached only when the resource map is empty.
        b(session, context, jsonObject);
    }

    @Override
    public final void f() {
        super.f();
        // Destroy the WebView about 4s after it was created, but no sooner than 2s from now.
        long targetMillis = 4000L;
        long elapsedMillis;
        if (this.startNanos != null) {
            elapsedMillis = TimeUnit.MILLISECONDS.convert(System.nanoTime() - this.startNanos, TimeUnit.NANOSECONDS);
        } else {
            elapsedMillis = targetMillis;
        }
        // For example, 1500 ms after i() the delay is 4000 − 1500 = 2500 ms. After 3000 ms, the
        // 1000 ms result is raised to 2000. A null start gives 0, which is also raised to 2000.
        targetMillis = Math.max(targetMillis - elapsedMillis, 2000L);
        // The destroyer copies this.webView in its constructor, so it has to be built before the
        // next line clears the field. new Handler() binds to the calling thread's Looper, so
        // destruction runs on that thread.
        new Handler().postDelayed(new WebViewDestroyer(this), targetMillis);
        this.webView = null;
    }

    @Override
    public final void i() {
        this.webView = new WebView(ContextHolder.instance.context);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setAllowContentAccess(false);
        this.webView.getSettings().setAllowFileAccess(false);
        this.webView.setWebViewClient(new p0_2(this, 1));
        this.b = new WebViewReference(this.webView);
        WebView webView = this.webView;
        if (webView != null && !TextUtils.isEmpty(null)) {
            try {
                webView.evaluateJavascript(null, null);
            } catch (IllegalStateException e) {
                JSHookAop.loadUrl(webView, "javascript: null");
                webView.loadUrl("javascript: null");
            }
        }
        Map params = this.params;
        Iterator iterator = params.keySet().iterator();
        // As in a(), any entry in params fails the cast, so startNanos is set only when params is
        // empty.
        if (iterator.hasNext()) {
            params.get((String) iterator.next()).getClass();
            throw new ClassCastException();
        }
        // The time is taken after setup, so f() measures from the end of i().
        this.startNanos = System.nanoTime();
    }
}

// Stand-in for a view of the Mintegral SDK's dynamic templates (com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView): no template builds one here, so its click handler a(...) has no component event to report.
package com.mbridge.msdk.config.dynamic.baseview.webview;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public class ComponentWebView extends WebView {
    public ComponentWebView(Context context) {
        super(context);
    }

    public static void a(ComponentWebView view, View clicked) {
    }
}

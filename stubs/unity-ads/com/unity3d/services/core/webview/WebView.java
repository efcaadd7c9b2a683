// Stand-in for the Unity Ads SDK (com.unity3d.services.core.webview.WebView): the web view the SDK's web app runs in; its insets handler passes the insets on.
package com.unity3d.services.core.webview;

import android.content.Context;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.core.view.WindowInsetsCompat;

public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }

    /** Runs a script of the SDK's web app and hands its result to the callback. */
    public static void b(WebView webView, String script, ValueCallback<String> callback) {
        webView.evaluateJavascript(script, callback);
    }

    public static WindowInsetsCompat a(WebView webView, View view, WindowInsetsCompat insets) {
        return insets;
    }
}

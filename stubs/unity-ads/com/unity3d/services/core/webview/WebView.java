// Stand-in for the Unity Ads SDK (com.unity3d.services.core.webview.WebView): the web view the SDK's web app runs in; its insets handler passes the insets on.
package com.unity3d.services.core.webview;

import android.content.Context;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }

    public static WindowInsetsCompat a(WebView webView, View view, WindowInsetsCompat insets) {
        return insets;
    }
}

// Stand-in for the Unity Ads SDK (com.unity3d.services.core.webview.bridge.SharedInstances): hands invocation results to the current web app, if one is running (never here).
package com.unity3d.services.core.webview.bridge;

import com.unity3d.services.core.webview.WebViewApp;

public final class SharedInstances {
    private SharedInstances() {
    }

    public static void a(Invocation invocation) {
        WebViewApp app = WebViewApp.getCurrentApp();
        if (app != null) {
            app.invokeCallback(invocation);
        }
    }
}

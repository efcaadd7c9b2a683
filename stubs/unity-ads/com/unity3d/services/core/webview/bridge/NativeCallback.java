// Stand-in for the Unity Ads SDK (com.unity3d.services.core.webview.bridge.NativeCallback): a pending callback from native code to the web app.
package com.unity3d.services.core.webview.bridge;

public class NativeCallback {
    private final String id;

    public NativeCallback(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}

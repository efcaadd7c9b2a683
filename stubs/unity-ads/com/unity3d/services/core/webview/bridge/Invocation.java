// Stand-in for the Unity Ads SDK (com.unity3d.services.core.webview.bridge.Invocation): one batch of native calls made by the web app.
package com.unity3d.services.core.webview.bridge;

public class Invocation {
}

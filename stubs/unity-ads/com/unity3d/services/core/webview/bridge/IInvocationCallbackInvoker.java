// Stand-in for the Unity Ads SDK (com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker): sends the results of an invocation back to the web app.
package com.unity3d.services.core.webview.bridge;

public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}

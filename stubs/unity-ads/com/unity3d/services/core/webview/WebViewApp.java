// Stand-in for the Unity Ads SDK (com.unity3d.services.core.webview.WebViewApp): the SDK's web app; it is never created here, so nothing reaches it.
package com.unity3d.services.core.webview;

import com.unity3d.services.core.configuration.Configuration;
import com.unity3d.services.core.configuration.ErrorState;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.NativeCallback;

import java.lang.reflect.Method;
import java.util.HashMap;

public class WebViewApp {
    private static WebViewApp currentApp;

    private final HashMap<String, NativeCallback> callbacks = new HashMap<>();
    private Configuration configuration;
    private WebView webView;
    private boolean webAppLoaded;
    private boolean webAppInitialized;
    private int webAppFailureCode;
    private String webAppFailureMessage;

    public static WebViewApp getCurrentApp() {
        return currentApp;
    }

    public static void setCurrentApp(WebViewApp app) {
        currentApp = app;
    }

    public void addCallback(NativeCallback callback) {
        synchronized (callbacks) {
            callbacks.put(callback.getId(), callback);
        }
    }

    public NativeCallback getCallback(String id) {
        synchronized (callbacks) {
            return callbacks.get(id);
        }
    }

    public void removeCallback(NativeCallback callback) {
        synchronized (callbacks) {
            callbacks.remove(callback.getId());
        }
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    public ErrorState getErrorStateFromWebAppCode() {
        return webAppFailureCode == 0 ? null : ErrorState.CreateWebApp;
    }

    public int getWebAppFailureCode() {
        return webAppFailureCode;
    }

    public void setWebAppFailureCode(int code) {
        this.webAppFailureCode = code;
    }

    public String getWebAppFailureMessage() {
        return webAppFailureMessage;
    }

    public void setWebAppFailureMessage(String message) {
        this.webAppFailureMessage = message;
    }

    public WebView getWebView() {
        return webView;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public boolean isWebAppLoaded() {
        return webAppLoaded;
    }

    public void setWebAppLoaded(boolean loaded) {
        this.webAppLoaded = loaded;
    }

    public boolean isWebAppInitialized() {
        return webAppInitialized;
    }

    public void setWebAppInitialized(boolean initialized) {
        this.webAppInitialized = initialized;
    }

    public void resetWebViewAppInitialization() {
        webAppLoaded = false;
        webAppInitialized = false;
        webAppFailureCode = 0;
        webAppFailureMessage = null;
    }

    // With no web app page loaded, calls into it are not delivered.
    public boolean sendEvent(Enum eventCategory, Enum eventId, Object... params) {
        return webAppLoaded && webView != null;
    }

    public boolean invokeMethod(String className, String methodName, Method callback, Object... params) {
        return webAppLoaded && webView != null;
    }

    public boolean invokeCallback(Invocation invocation) {
        return webAppLoaded && webView != null;
    }
}

package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.services.core.configuration.Configuration;
import com.unity3d.services.core.configuration.ErrorState;
import com.unity3d.services.core.webview.WebView;
import com.unity3d.services.core.webview.WebViewApp;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.NativeCallback;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Reports every call to the handler, then forwards it to the wrapped WebViewApp if there is one.
 */
public final class WebViewAppInterceptor extends WebViewApp implements Provider {
    public final NativeBridge handler;
    public final WebViewApp delegate;
    public final CallContext bridge;

    public WebViewAppInterceptor(final NativeBridge handler, final WebViewApp delegate, final CallContext bridge) {
        super();
        this.delegate = delegate;
        this.bridge = bridge;
        this.handler = handler;
    }

    @Override
    final public void addCallback(final NativeCallback nativeCallback) {
        final String methodName = StringFog.decrypt("", "");
        final Object[] argsArray = {nativeCallback};
        this.handler.dispatchAsync(this, this.bridge, methodName, argsArray);
        if (this.delegate != null) {
            this.delegate.addCallback(nativeCallback);
        }

    }

    @Override
    final public NativeCallback getCallback(final String callbackId) {
        final String invokedName = StringFog.decrypt("", "");
        final Object[] argsArray = {callbackId};
        this.handler.dispatchAsync(this, this.bridge, invokedName, argsArray);
        return (this.delegate != null) ? this.delegate.getCallback(callbackId) : null;
    }

    @Override
    final public Configuration getConfiguration() {
        final String methodName = StringFog.decrypt("", "");
        final Object[] argsArray = {};
        this.handler.dispatchAsync(this, this.bridge, methodName, argsArray);
        return (this.delegate != null) ? this.delegate.getConfiguration() : null;
    }

    @Override
    final public ErrorState getErrorStateFromWebAppCode() {
        final String methodName = StringFog.decrypt("", "");
        final Object[] argsArray = {};
        this.handler.dispatchAsync(this, this.bridge, methodName, argsArray);
        return (this.delegate != null) ? this.delegate.getErrorStateFromWebAppCode() : null;
    }

    @Override
    final public int getWebAppFailureCode() {
        final String methodName = StringFog.decrypt("", "");
        final Object[] argsArray = {};
        this.handler.dispatchAsync(this, this.bridge, methodName, argsArray);
        return (this.delegate != null) ? this.delegate.getWebAppFailureCode() : 0;
    }

    @Override
    final public String getWebAppFailureMessage() {
        final String methodName = StringFog.decrypt("", "");
        final Object[] argsArray = {};
        this.handler.dispatchAsync(this, this.bridge, methodName, argsArray);
        return (this.delegate != null) ? this.delegate.getWebAppFailureMessage() : null;
    }

    @Override
    final public WebView getWebView() {
        final String methodName = StringFog.decrypt("", "");
        final Object[] argsArray = {};
        this.handler.dispatchAsync(this, this.bridge, methodName, argsArray);
        return (this.delegate != null) ? this.delegate.getWebView() : null;
    }

    @Override
    final public boolean invokeCallback(final Invocation invocation) {
        final String methodName = StringFog.decrypt("", "");
        final Object[] argsArray = {invocation};
        this.handler.dispatchAsync(this, this.bridge, methodName, argsArray);
        return (this.delegate != null) ? this.delegate.invokeCallback(invocation) : false;
    }

    @Override
    final public boolean invokeMethod(final String methodToInvoke, final String invocationState, final Method callback, final Object... args) {
        final String methodName = StringFog.decrypt("", "");
        final Object[] argsArray = {methodToInvoke, invocationState, callback, Arrays.asList(args)};
        this.handler.dispatchAsync(this, this.bridge, methodName, argsArray);
        return (this.delegate != null) ? this.delegate.invokeMethod(methodToInvoke, invocationState, callback, args) : false;
    }

    @Override
    final public boolean isWebAppInitialized() {
        final String methodName = StringFog.decrypt("", "");
        final Object[] argsArray = {};
        this.handler.dispatchAsync(this, this.bridge, methodName, argsArray);
        return (this.delegate != null && this.delegate.isWebAppInitialized());
    }

    @Override
    final public boolean isWebAppLoaded() {
        final String methodName = StringFog.decrypt("", "");
        final Object[] argsArray = {};
        this.handler.dispatchAsync(this, this.bridge, methodName, argsArray);
        return (this.delegate != null) && this.delegate.isWebAppLoaded();
    }

    @Override
    final public void removeCallback(final NativeCallback invocationState) {
        final String methodName = StringFog.decrypt("", "");
        final Object[] argsArray = {invocationState};
        this.handler.dispatchAsync(this, this.bridge, methodName, argsArray);
        if (this.delegate != null) {
            this.delegate.removeCallback(invocationState);
        }

    }

    @Override
    final public void resetWebViewAppInitialization() {
        final String methodName = StringFog.decrypt("", "");
        final Object[] argsArray = {};
        this.handler.dispatchAsync(this, this.bridge, methodName, argsArray);
        if (this.delegate != null) {
            this.delegate.resetWebViewAppInitialization();
        }

    }

    @Override
    final public boolean sendEvent(final Enum category, final Enum event, final Object... params) {
        final String methodName = StringFog.decrypt("", "");
        final Object[] argsArray = {category, event, Arrays.asList(params)};
        this.handler.dispatchAsync(this, this.bridge, methodName, argsArray);
        return (this.delegate != null) ? this.delegate.sendEvent(category, event, params) : false;
    }

    @Override
    final public void setConfiguration(final Configuration configuration) {
        final String methodName = StringFog.decrypt("", "");
        final Object[] argsArray = {configuration};
        this.handler.dispatchAsync(this, this.bridge, methodName, argsArray);
        if (this.delegate != null) {
            this.delegate.setConfiguration(configuration);
        }

    }

    @Override
    final public void setWebAppFailureCode(final int i) {
        final String methodName = StringFog.decrypt("", "");
        final Object[] argsArray = {i};
        this.handler.dispatchAsync(this, this.bridge, methodName, argsArray);
        if (this.delegate != null) {
            this.delegate.setWebAppFailureCode(i);
        }

    }

    @Override
    final public void setWebAppFailureMessage(final String str) {
        final String methodName = StringFog.decrypt("", "");
        final Object[] argsArray = {str};
        this.handler.dispatchAsync(this, this.bridge, methodName, argsArray);
        if (this.delegate != null) {
            this.delegate.setWebAppFailureMessage(str);
        }

    }

    @Override
    final public void setWebAppInitialized(final boolean flag) {
        final String methodName = StringFog.decrypt("", "");
        final Object[] argsArray = {flag};
        this.handler.dispatchAsync(this, this.bridge, methodName, argsArray);
        if (this.delegate != null) {
            this.delegate.setWebAppInitialized(flag);
        }

    }

    @Override
    final public void setWebAppLoaded(final boolean flag) {
        final String methodName = StringFog.decrypt("", "");
        final Object[] argsArray = {flag};
        this.handler.dispatchAsync(this, this.bridge, methodName, argsArray);
        if (this.delegate != null) {
            this.delegate.setWebAppLoaded(flag);
        }

    }

    @Override
    final public void setWebView(final WebView webView) {
        final String methodName = StringFog.decrypt("", "");
        final Object[] argsArray = {webView};
        this.handler.dispatchAsync(this, this.bridge, methodName, argsArray);
        if (this.delegate != null) {
            this.delegate.setWebView(webView);
        }

    }

    @Override
    public final Object getValue() {
        return this.delegate;
    }
}

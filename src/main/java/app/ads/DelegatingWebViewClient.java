package app.ads;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class DelegatingWebViewClient extends WebViewClient implements AdMarker, ClientCallbacks {
    public final WebViewClient primaryClient;
    public final WebViewClient fallbackClient;

    public static final String LOG_TAG = StringFog.decrypt("", "");
    public static final String DISPATCH_KEY = StringFog.decrypt("", "");
    public static final String ERROR_TAG = StringFog.decrypt("", "");

    public DelegatingWebViewClient(WebViewClient primaryClient, WebViewClient fallbackClient) {
        this.primaryClient = primaryClient;
        this.fallbackClient = fallbackClient;
    }

    // Returns the wrapped client matching the key, otherwise reports the unsupported key.
    @Override
    public final Object dispatch(AdEventHandler adEvent, String methodId, ArrayList argsList, CallContext callContext, ScopeTree scopeTree) {
        try {
            if (methodId.equals(DISPATCH_KEY)) {
                return primaryClient;
            } else if (methodId.equals(ERROR_TAG)) {
                return fallbackClient;
            } else {
                new com.ironsource.adqualitysdk.sdk.runtime.SessionException(
                        adEvent,
                        scopeTree,
                        LOG_TAG,
                        methodId
                ).report(adEvent.getLogTag());
                return null;
            }
        } catch (Exception ex) {
            String logTag = adEvent.getLogTag();
            StringBuilder sb = new StringBuilder();
            BridgeBase.appendDecrypted(sb, "", "", methodId);
            String errorMsg = BridgeBase.buildWithDecrypted("", "", sb);
            ErrorLogger.logError(logTag, errorMsg, ex, null);
            return null;
        }
    }

    public final boolean shouldOverrideRequest(WebView view, WebResourceRequest request, boolean isInternalCall) {
        String logTag = LOG_TAG;
        WebViewClient primary = primaryClient;

        try {
            boolean handled = fallbackClient.shouldOverrideUrlLoading(view, request);
            if (handled || isInternalCall) {
                if (primary instanceof DelegatingWebViewClient) {
                    ((DelegatingWebViewClient) primary).shouldOverrideRequest(view, request, true);
                    return true;
                } else {
                    return true;
                }
            }
        } catch (Throwable t) {
            BridgeBase.logException(
                    t,
                    logTag,
                    false,
                    StringFog.decrypt("", "")
            );
        }

        if (primary != null) {
            try {
                return primary.shouldOverrideUrlLoading(view, request);
            } catch (Throwable t) {
                BridgeBase.logException(
                        t,
                        logTag,
                        false,
                        StringFog.decrypt("", "")
                );
            }
        }

        return super.shouldOverrideUrlLoading(view, request);
    }

    public final boolean shouldOverrideUrl(WebView view, String url, boolean isInternalCall) {
        String logTag = LOG_TAG;
        WebViewClient primary = primaryClient;

        try {
            boolean handled = fallbackClient.shouldOverrideUrlLoading(view, url);
            if (handled || isInternalCall) {
                if (primary instanceof DelegatingWebViewClient) {
                    ((DelegatingWebViewClient) primary).shouldOverrideUrl(view, url, true);
                    return true;
                } else {
                    return true;
                }
            }
        } catch (Throwable t) {
            BridgeBase.logException(
                    t,
                    logTag,
                    false,
                    StringFog.decrypt("", "")
            );
        }

        // A plain WebViewClient as primary adds nothing over the default handling
        if (primary == null || primary.getClass().equals(WebViewClient.class)) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        try {
            return primary.shouldOverrideUrlLoading(view, url);
        } catch (Throwable t) {
            BridgeBase.logException(
                    t,
                    logTag,
                    false,
                    StringFog.decrypt("", "")
            );
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        try {
            fallbackClient.doUpdateVisitedHistory(view, url, isReload);
        } catch (Throwable t) {
            String message = StringFog.decrypt("", "");
            BridgeBase.logException(t, LOG_TAG, false, message);
        }

        if (primaryClient != null) {
            primaryClient.doUpdateVisitedHistory(view, url, isReload);
        } else {
            super.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    @Override
    public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
        String logTag = LOG_TAG;

        try {
            fallbackClient.onFormResubmission(view, dontResend, resend);
        } catch (Throwable t) {
            BridgeBase.logException(
                    t,
                    logTag,
                    false,
                    StringFog.decrypt("", "")
            );
        }

        try {
            if (primaryClient != null) {
                primaryClient.onFormResubmission(view, dontResend, resend);
            } else {
                super.onFormResubmission(view, dontResend, resend);
            }
        } catch (Error err) {
            BridgeBase.logException(
                    err,
                    logTag,
                    false,
                    StringFog.decrypt("", "")
            );
        }
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        try {
            fallbackClient.onLoadResource(view, url);
        } catch (Throwable t) {
            String message = StringFog.decrypt("", "");
            BridgeBase.logException(t, LOG_TAG, false, message);
        }

        if (primaryClient != null) {
            primaryClient.onLoadResource(view, url);
        } else {
            super.onLoadResource(view, url);
        }
    }

    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        try {
            fallbackClient.onPageCommitVisible(view, url);
        } catch (Throwable t) {
            String message = StringFog.decrypt("", "");
            BridgeBase.logException(t, LOG_TAG, false, message);
        }

        if (primaryClient != null) {
            primaryClient.onPageCommitVisible(view, url);
        } else {
            super.onPageCommitVisible(view, url);
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        try {
            fallbackClient.onPageFinished(view, url);
        } catch (Throwable t) {
            String message = StringFog.decrypt("", "");
            BridgeBase.logException(t, LOG_TAG, false, message);
        }

        if (primaryClient != null) {
            primaryClient.onPageFinished(view, url);
        } else {
            super.onPageFinished(view, url);
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        try {
            fallbackClient.onPageStarted(view, url, favicon);
        } catch (Throwable t) {
            String message = StringFog.decrypt("", "");
            BridgeBase.logException(t, LOG_TAG, false, message);
        }

        if (primaryClient != null) {
            primaryClient.onPageStarted(view, url, favicon);
        } else {
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        String logTag = LOG_TAG;

        try {
            fallbackClient.onReceivedClientCertRequest(view, request);
        } catch (Throwable t) {
            BridgeBase.logException(
                    t,
                    logTag,
                    false,
                    StringFog.decrypt("", "")
            );
        }

        try {
            if (primaryClient != null) {
                primaryClient.onReceivedClientCertRequest(view, request);
            } else {
                super.onReceivedClientCertRequest(view, request);
            }
        } catch (Throwable t) {
            BridgeBase.logException(
                    t,
                    logTag,
                    false,
                    StringFog.decrypt("", "")
            );
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        try {
            fallbackClient.onReceivedError(view, errorCode, description, failingUrl);
        } catch (Throwable t) {
            String message = StringFog.decrypt("", "");
            BridgeBase.logException(t, LOG_TAG, false, message);
        }

        if (primaryClient != null) {
            primaryClient.onReceivedError(view, errorCode, description, failingUrl);
        } else {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        try {
            fallbackClient.onReceivedError(view, request, error);
        } catch (Throwable t) {
            String message = StringFog.decrypt("", "");
            BridgeBase.logException(t, LOG_TAG, false, message);
        }

        if (primaryClient != null) {
            primaryClient.onReceivedError(view, request, error);
        } else {
            super.onReceivedError(view, request, error);
        }
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        try {
            fallbackClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        } catch (Throwable t) {
            String message = StringFog.decrypt("", "");
            BridgeBase.logException(t, LOG_TAG, false, message);
        }

        if (primaryClient != null) {
            primaryClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        try {
            fallbackClient.onReceivedHttpError(view, request, errorResponse);
        } catch (Throwable t) {
            String message = StringFog.decrypt("", "");
            BridgeBase.logException(t, LOG_TAG, false, message);
        }

        if (primaryClient != null) {
            primaryClient.onReceivedHttpError(view, request, errorResponse);
        } else {
            super.onReceivedHttpError(view, request, errorResponse);
        }
    }

    @Override
    public final void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        try {
            fallbackClient.onReceivedLoginRequest(view, realm, account, args);
        } catch (Throwable t) {
            String message = StringFog.decrypt("", "");
            BridgeBase.logException(t, LOG_TAG, false, message);
        }

        if (primaryClient != null) {
            primaryClient.onReceivedLoginRequest(view, realm, account, args);
        } else {
            super.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        try {
            fallbackClient.onReceivedSslError(view, handler, error);
        } catch (Throwable t) {
            String message = StringFog.decrypt("", "");
            BridgeBase.logException(t, LOG_TAG, false, message);
        }

        if (primaryClient != null) {
            primaryClient.onReceivedSslError(view, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        try {
            fallbackClient.onRenderProcessGone(view, detail);
        } catch (Throwable t) {
            String message = StringFog.decrypt("", "");
            BridgeBase.logException(t, LOG_TAG, false, message);
        }

        if (primaryClient != null) {
            return primaryClient.onRenderProcessGone(view, detail);
        }
        return true;
    }

    @Override
    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        try {
            fallbackClient.onScaleChanged(view, oldScale, newScale);
        } catch (Throwable t) {
            String message = StringFog.decrypt("", "");
            BridgeBase.logException(t, LOG_TAG, false, message);
        }

        if (primaryClient != null) {
            primaryClient.onScaleChanged(view, oldScale, newScale);
        } else {
            super.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Override
    public final void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        String logTag = LOG_TAG;
        try {
            fallbackClient.onTooManyRedirects(view, cancelMsg, continueMsg);
        } catch (Throwable t) {
            BridgeBase.logException(
                    t,
                    logTag,
                    false,
                    StringFog.decrypt("", "")
            );
        }

        if (primaryClient != null) {
            primaryClient.onTooManyRedirects(view, cancelMsg, continueMsg);
        } else {
            super.onTooManyRedirects(view, cancelMsg, continueMsg);
        }
    }

    @Override
    public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        try {
            fallbackClient.onUnhandledKeyEvent(view, event);
        } catch (Throwable t) {
            String message = StringFog.decrypt("", "");
            BridgeBase.logException(t, LOG_TAG, false, message);
        }

        if (primaryClient != null) {
            primaryClient.onUnhandledKeyEvent(view, event);
        } else {
            super.onUnhandledKeyEvent(view, event);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            fallbackClient.shouldInterceptRequest(view, request);
        } catch (Throwable t) {
            String message = StringFog.decrypt("", "");
            BridgeBase.logException(t, LOG_TAG, false, message);
        }

        if (primaryClient != null) {
            return primaryClient.shouldInterceptRequest(view, request);
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        try {
            fallbackClient.shouldInterceptRequest(view, url);
        } catch (Throwable t) {
            String message = StringFog.decrypt("", "");
            BridgeBase.logException(t, LOG_TAG, false, message);
        }

        if (primaryClient != null) {
            return primaryClient.shouldInterceptRequest(view, url);
        }
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        try {
            fallbackClient.shouldOverrideKeyEvent(view, event);
        } catch (Throwable t) {
            String message = StringFog.decrypt("", "");
            BridgeBase.logException(t, LOG_TAG, false, message);
        }

        if (primaryClient != null) {
            return primaryClient.shouldOverrideKeyEvent(view, event);
        }
        return super.shouldOverrideKeyEvent(view, event);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return this.shouldOverrideUrl(view, url, false);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return this.shouldOverrideRequest(view, request, false);
    }
}

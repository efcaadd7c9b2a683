package app.ads;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.SessionException;

import java.util.ArrayList;

/**
 * Wraps a WebChromeClient: every callback is forwarded to the wrapped client first and then
 * to the default implementation, except that a permission request goes to the default, which
 * denies it, only when the wrapped client fails. Errors thrown by the wrapped client are reported
 * and swallowed.
 */
public final class AdFormatB extends WebChromeClient implements ClientCallbacks {

    public static final String LOG_TAG;
    public final WebChromeClient delegate;

    public static final String CALLBACK_A;
    public static final String CALLBACK_B;

    @Override
    public final Object dispatch(AdEventHandler bridge, String member, ArrayList args, CallContext context, ScopeTree scopeTree) {
        try {
            if (member.equals(CALLBACK_A)) {
                return null;
            } else if (member.equals(CALLBACK_B)) {
                return delegate;
            } else {
                new SessionException(bridge, scopeTree, LOG_TAG, member).report(bridge.getLogTag());
            }
        } catch (Exception e) {
            String logTag = bridge.getLogTag();
            StringBuilder builder = new StringBuilder();
            BridgeBase.appendParts(builder, "", "", member);
            ErrorLogger.logError(logTag, BridgeBase.buildMessage("", "", builder), e, null);
        }

        return null;
    }

    public AdFormatB(WebChromeClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        try {
            delegate.getDefaultVideoPoster();
        } catch (Throwable ex) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(ex, LOG_TAG, false, msg);
        }
        return super.getDefaultVideoPoster();
    }

    @Override
    public final View getVideoLoadingProgressView() {
        try {
            delegate.getVideoLoadingProgressView();
        } catch (Throwable ex) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(ex, LOG_TAG, false, msg);
        }
        return super.getVideoLoadingProgressView();
    }

    @Override
    public final void getVisitedHistory(ValueCallback<String[]> callback) {
        try {
            delegate.getVisitedHistory(callback);
        } catch (Throwable ex) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(ex, LOG_TAG, false, msg);
        }
        super.getVisitedHistory(callback);
    }

    @Override
    public final void onCloseWindow(WebView window) {
        try {
            delegate.onCloseWindow(window);
        } catch (Throwable ex) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(ex, LOG_TAG, false, msg);
        }
        super.onCloseWindow(window);
    }

    @Override
    public final void onConsoleMessage(String message, int lineNumber, String sourceID) {
        try {
            delegate.onConsoleMessage(message, lineNumber, sourceID);
        } catch (Throwable ex) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(ex, LOG_TAG, false, msg);
        }
        super.onConsoleMessage(message, lineNumber, sourceID);
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
        try {
            return delegate.onCreateWindow(view, dialog, userGesture, resultMsg);
        } catch (Throwable ex) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(ex, LOG_TAG, false, msg);
        }
        return super.onCreateWindow(view, dialog, userGesture, resultMsg);
    }

    @Override
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        try {
            delegate.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        } catch (Throwable ex) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(ex, LOG_TAG, false, msg);
        }
        super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
    }

    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        try {
            delegate.onGeolocationPermissionsHidePrompt();
        } catch (Throwable ex) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(ex, LOG_TAG, false, msg);
        }
        super.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        try {
            delegate.onGeolocationPermissionsShowPrompt(origin, callback);
        } catch (Throwable ex) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(ex, LOG_TAG, false, msg);
        }
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public final void onHideCustomView() {
        try {
            delegate.onHideCustomView();
        } catch (Throwable ex) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(ex, LOG_TAG, false, msg);
        }
        super.onHideCustomView();
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        try {
            return delegate.onJsAlert(view, url, message, result);
        } catch (Throwable ex) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(ex, LOG_TAG, false, msg);
        }
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        try {
            return delegate.onJsBeforeUnload(view, url, message, result);
        } catch (Throwable ex) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(ex, LOG_TAG, false, msg);
        }
        return super.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        try {
            return delegate.onJsConfirm(view, url, message, result);
        } catch (Throwable ex) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(ex, LOG_TAG, false, msg);
        }
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        try {
            return delegate.onJsPrompt(view, url, message, defaultValue, result);
        } catch (Throwable ex) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(ex, LOG_TAG, false, msg);
        }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public final boolean onJsTimeout() {
        try {
            delegate.onJsTimeout();
        } catch (Throwable ex) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(ex, LOG_TAG, false, msg);
        }
        return super.onJsTimeout();
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        String logTag = AdFormatB.LOG_TAG;
        try {
            delegate.onPermissionRequest(request);
            return;
        } catch (Throwable ex) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(ex, logTag, false, msg);
        }
        try {
            super.onPermissionRequest(request);
        } catch (Throwable ex) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(ex, logTag, false, msg);
        }
    }

    @Override
    public final void onPermissionRequestCanceled(PermissionRequest request) {
        String logTag = AdFormatB.LOG_TAG;
        try {
            delegate.onPermissionRequestCanceled(request);
        } catch (Throwable ex) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(ex, logTag, false, msg);
        }
        try {
            super.onPermissionRequestCanceled(request);
        } catch (Throwable ex) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(ex, logTag, false, msg);
        }
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        try {
            delegate.onProgressChanged(view, newProgress);
        } catch (Throwable ex) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(ex, LOG_TAG, false, msg);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public final void onReceivedIcon(WebView view, Bitmap icon) {
        try {
            delegate.onReceivedIcon(view, icon);
        } catch (Throwable ex) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(ex, LOG_TAG, false, msg);
        }
        super.onReceivedIcon(view, icon);
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        try {
            delegate.onReceivedTitle(view, title);
        } catch (Throwable ex) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(ex, LOG_TAG, false, msg);
        }
        super.onReceivedTitle(view, title);
    }

    @Override
    public final void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        try {
            delegate.onReceivedTouchIconUrl(view, url, precomposed);
        } catch (Throwable ex) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(ex, LOG_TAG, false, msg);
        }
        super.onReceivedTouchIconUrl(view, url, precomposed);
    }

    @Override
    public final void onRequestFocus(WebView view) {
        try {
            delegate.onRequestFocus(view);
        } catch (Throwable ex) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(ex, LOG_TAG, false, msg);
        }
        super.onRequestFocus(view);
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        try {
            delegate.onShowCustomView(view, callback);
        } catch (Throwable ex) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(ex, LOG_TAG, false, msg);
        }
        super.onShowCustomView(view, callback);
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        try {
            return delegate.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } catch (Throwable ex) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(ex, LOG_TAG, false, msg);
        }
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        try {
            delegate.onConsoleMessage(consoleMessage);
        } catch (Throwable ex) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(ex, LOG_TAG, false, msg);
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public final void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        try {
            delegate.onShowCustomView(view, requestedOrientation, callback);
        } catch (Throwable ex) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(ex, LOG_TAG, false, msg);
        }
        super.onShowCustomView(view, requestedOrientation, callback);
    }

    static {
        LOG_TAG = StringFog.decrypt("", "");
        CALLBACK_B = StringFog.decrypt("", "");
        CALLBACK_A = StringFog.decrypt("", "");
    }
}

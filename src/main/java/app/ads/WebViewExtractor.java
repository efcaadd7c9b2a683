package app.ads;

import app.bridge.CallbackBridge;

import android.webkit.WebView;

public final class WebViewExtractor extends AbstractWebViewTracker {
    public Object autoLoad;
    public ProviderInfo providerInfo;
    public Object enabled;
    public Object tokens;
    public CallbackBridge callback;
    public Object viewId;

  @Override
  public final Object createSession(WebView webView) {
    return ViewFinder.findActivity(webView);
  }
}

package app.ads;

import android.webkit.WebView;

public final class WebViewExtractor extends AbstractWebViewTracker {
  @Override
  public final Object createSession(WebView webView) {
    return ViewFinder.findActivity(webView);
  }
}

package app.ads;

import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

public final class WebViewRootFinder extends AbstractWebViewTracker {

    @Override
    public final Object createSession(WebView webView) {
        View view = webView;
        Rect rect = ViewFinder.tempRect;
        while (view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }
}

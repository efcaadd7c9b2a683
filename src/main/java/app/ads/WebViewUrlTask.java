package app.ads;

import android.webkit.WebView;

public final class WebViewUrlTask extends SafeRunnable {

    public final ViewPresenter adapter;
    public final WebView webView;
    public final String url;
    public final boolean enabled;

    public WebViewUrlTask(
        ViewPresenter adapter,
        WebView webView,
        String url,
        boolean enabled
    ) {
        this.adapter = adapter;
        this.webView = webView;
        this.url = url;
        this.enabled = enabled;
    }

    @Override
    public final void execute() {
        WebView webView = this.webView;
        ThreadUtils.postToWorker(new SynthesisSegment(
            this,
            webView.getOriginalUrl(),
            adapter.controller.inspect(webView)
        ));
    }
}

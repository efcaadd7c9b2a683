package app.webview;

import android.webkit.WebViewClient;

/** A plain web view client, set only to check which client a web view hands back. */
public final class CustomWebViewClient extends WebViewClient {
    public final int kind;

    public CustomWebViewClient(int kind) {
        this.kind = kind;
    }
}

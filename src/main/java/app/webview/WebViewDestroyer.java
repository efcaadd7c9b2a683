/*
 * A Runnable that destroys a WebView taken from a ScriptSession, an AltScriptSession or a
 * WebAdSessionWithParams. kind only records which constructor was used, and every kind calls
 * destroy() on the captured WebView. The reference is copied when the destroyer is built, so a
 * session that clears its own field afterwards still has its WebView destroyed.
 */
package app.webview;

import android.webkit.WebView;

import app.scriptsession.ScriptSession;
import app.scriptsessionalt.AltScriptSession;

public final class WebViewDestroyer implements Runnable {
    public final WebView webView;
    public final int kind;

    public WebViewDestroyer(ScriptSession session) {
        this.kind = 1;
        this.webView = session.webView;
    }

    public WebViewDestroyer(AltScriptSession session) {
        this.kind = 2;
        this.webView = session.webView;
    }

    public WebViewDestroyer(WebAdSessionWithParams webAdSessionWithParams) {
        this.kind = 0;
        this.webView = webAdSessionWithParams.webView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.webView.destroy();
                break;
            case 1:
                this.webView.destroy();
                break;
            default:
                this.webView.destroy();
                break;
        }

    }
}

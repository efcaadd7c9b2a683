package shared

import android.app.Activity
import android.webkit.WebView
import org.json.JSONObject

/**
 * Handles the commands of an ad's web content for the WebView they came from.
 */
interface WebViewHandler {
    fun forwardWebView(json: JSONObject?, webView: WebView?, activity: Activity?)

    fun forwardWebResult(json: JSONObject?, webView: WebView?, activity: Activity?)

    fun forwardWebCall(json: JSONObject?, webView: WebView?, activity: Activity?)

    fun forwardWebAction(json: JSONObject?, webView: WebView?, activity: Activity?)

    fun forwardWebScript(json: JSONObject?, webView: WebView?, activity: Activity?)

    fun forwardWebEvent(json: JSONObject?, webView: WebView?, cb: EventCallback?, activity: Activity?)

    fun forwardWebPage(json: JSONObject?, webView: WebView?, cb: PageCallback?, activity: Activity?)

    fun forwardWebDialog(json: JSONObject?, webView: WebView?, cb: PageCallback?, activity: Activity?)
}

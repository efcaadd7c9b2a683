package shared

import android.view.View
import android.webkit.WebView
import org.json.JSONObject

/**
 * Commands that an ad's web content sends, with the view they came from and its host.
 */
interface WebCommandListener {
    fun forwardWebView(json: JSONObject?, view: View?, activity: Any?)

    fun forwardWebResult(json: JSONObject?, view: View?, activity: Any?)

    fun forwardWebCall(json: JSONObject?, view: View?, activity: Any?)

    fun forwardWebAction(json: JSONObject?, view: View?, activity: Any?)

    fun forwardWebScript(json: JSONObject?, webView: WebView?, activity: Any?)

    fun forwardWebEvent(json: JSONObject?, view: View?, cb: EventCallback?, activity: Any?)

    fun forwardWebPage(json: JSONObject?, view: View?, cb: PageCallback?, activity: Any?)

    fun forwardWebDialog(json: JSONObject?, webView: WebView?, cb: PageCallback?, activity: Any?)
}

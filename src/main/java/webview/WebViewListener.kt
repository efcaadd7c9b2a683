package webview

/**
 * Hears the clicks on an ad's end card: an element that is not a link, and the close button.
 */
interface WebViewListener {
    fun onUnclickable(s: String)

    fun onClose()
}

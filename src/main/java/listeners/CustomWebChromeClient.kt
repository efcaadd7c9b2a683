package listeners

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.zalratec.belrirel.ui.activity.H5Ac

/**
 * Shows the page's loading progress in the H5 screen's bar and its title in the title view.
 */
class CustomWebChromeClient(val activity: H5Ac) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        activity.progressBar.progress = newProgress
        activity.progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        if (!title.isNullOrEmpty()) {
            activity.titleView.text = title
        }
    }
}

/*
 * Shows a web page in a WebView, using the "link" and "type" intent extras. The WebView has
 * JavaScript, DOM storage, all cookies including third-party ones, and mixed content enabled
 * before the page loads. Type 51 adds extra work at both ends. On creation it runs DeviceUtil
 * update and check. On destroy it posts a "power_change" PlayerEvent to the default EventBus for
 * other listeners.
 */
package com.zalratec.belrirel.ui.activity

import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import org.greenrobot.eventbus.EventBus
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.base.BaseActivity
import com.zalratec.belrirel.utils.DeviceUtil
import com.zalratec.belrirel.utils.WindowInsetsUtils
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import events.PlayerEvent
import listeners.CustomWebChromeClient
import listeners.CustomWebViewClient
import listeners.LongClickListener
import presenter.BasePresenter

class H5Ac : BaseActivity<BasePresenter<*>?>() {
    /**
     * Stays empty when the intent has no "link" extra, and that empty string is then loaded.
     */
    var link: String = ""
    lateinit var backView: ImageView
    lateinit var titleView: TextView
    lateinit var progressBar: ProgressBar
    lateinit var webView: WebView
    /**
     * Set from the "type" extra, which defaults to 50. Only the value 51 changes behaviour.
     */
    var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Checked after super.onDestroy, so the event is posted however the page was closed.
        if (type == 51) {
            EventBus.getDefault().post(PlayerEvent("power_change", ",", 0, 0))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_h5
    }

    override fun initData() {
    }

    override fun initView() {
        val linkex = intent.getStringExtra("link")
        link = linkex ?: ""
        type = intent.getIntExtra("type", 50)
        backView = findViewById(R.id.iv_back)
        titleView = findViewById(R.id.tv_title)
        progressBar = findViewById(R.id.pb)
        webView = findViewById(R.id.webv)
        backView.setOnClickListener { finish() }
        val webSettings: WebSettings = webView.settings
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.webChromeClient = CustomWebChromeClient(this)
        webView.webViewClient = CustomWebViewClient()
        webView.setOnLongClickListener(LongClickListener(this))
        // The analytics bridge receives the same URL just before the WebView itself loads it.
        JSHookAop.loadUrl(webView, link)
        webView.loadUrl(link)
        // The device work runs after the load has been started, not before.
        if (type == 51) {
            DeviceUtil.instance.update()
            DeviceUtil.check(this)
        }
        WindowInsetsUtils.applyWindowInsetsConditional(findViewById(R.id.root), true)
    }

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }
}

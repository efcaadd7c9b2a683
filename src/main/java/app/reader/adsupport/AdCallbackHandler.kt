package app.reader.adsupport

import adquality.CallbackTask
import adquality.ErrorTask
import adquality.FailureTask
import adquality.HttpCall
import adquality.HttpCallback
import adquality.LogBatch
import adquality.LogUploader
import adquality.RecordTask
import adquality.Schedulers
import adquality.SuccessTask
import adquality.UploadCallback
import ads.interstitial.InterstitialAdManager
import app.ads.AdLogger
import app.ads.ElementParser
import app.ads.MainThreadTask
import app.ads.ExpressionParser
import app.ads.MemberNode
import app.ads.UrlResourceSource
import android.os.AsyncTask
import android.os.Bundle
import app.reader.BookDao
import app.ui.listeners.CallbackDispatcher
import com.facebook.appevents.cloudbridge.c_2
import com.google.android.gms.tasks.OnSuccessListener
import com.ironsource.adqualitysdk.sdk.StringFog
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.beans.HearBook
import com.zalratec.belrirel.dialog.ConfirmCallback
import com.zalratec.belrirel.fcm.TokenCallback
import com.zalratec.belrirel.hearing.TtsPlaybackManager
import com.zalratec.belrirel.ui.activity.TingShuActivity
import com.zalratec.belrirel.utils.ToastUtils
import com.tp.adx.sdk.ui.InnerActivity
import com.tp.adx.sdk.ui.ViewStateTask
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.interstitial.InterstitialAdListener
import app.holder.ContextWrapper2
import `j$`.util.concurrent.ConcurrentHashMap
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.HashMap
import kotlin.collections.n_2
import org.json.JSONArray
import player.PlayerControl
import app.belrirel.misc.RunnableTask
import app.belrirel.misc.BookPlayerPresenter
import transform.Transformer
import webview.WebViewListener

class AdCallbackHandler() : ConfirmCallback, HttpCallback, InterstitialAdListener, ElementParser, OnSuccessListener<Any?>,
    PlayerControl, Transformer, WebViewListener, app.ads.ResultCallback {
    var holder: Any? = null

    // Answer to an ad-quality report upload (holder is the uploader's ContextWrapper2): the response goes to
    // the reader callback; a failure clears the uploader's paused and loaded flags.
    override fun onFinished(response: app.ads.Response?) {
        app.ads.ThreadUtils.runOnMain(app.ads.ReferenceTask(this, response))
    }

    override fun onFailed(response: app.ads.Response?, s: String?) {
        app.ads.ThreadUtils.runOnMain(app.ads.PauseFlagResetTask(this))
        app.ads.ThreadUtils.runOnMain(app.ads.InterstitialCloser(this))
    }

    override fun onConfirm() {
        val activity = this.holder as TingShuActivity
        if (BookDao.countOnShelf() >= 600) {
            ToastUtils.show(R.string.nomorehand)
            activity.finish()
            return
        }
        val list: MutableList<HearBook?> = ArrayList()
        TingShuActivity.activeCount
        val h = (activity.presenter as BookPlayerPresenter).book
        activity.updateBook(h)
        list.add(h)
        (activity.presenter as BookPlayerPresenter).syncBooksToRemote(list)
        val callback = CallbackDispatcher(this, 11)
        val presenter = activity.presenter as BookPlayerPresenter
        if (presenter.book != null) {
            AsyncTask.execute(RunnableTask(1, presenter, callback))
        }
    }


    override fun cancel() {
        val activity = this.holder as TingShuActivity
        TingShuActivity.activeCount
        activity.updateBook((activity.presenter as BookPlayerPresenter).book)
        activity.finish()
    }

    companion object {
        @JvmField
        var instance: AdCallbackHandler? = null

        @JvmStatic
        fun getInstance(): AdCallbackHandler {
            if (instance == null) {
                synchronized(AdCallbackHandler::class.java) {
                    if (instance == null) {
                        instance =
                            AdCallbackHandler(HashMap<Any?, Any?>(8, 1.0f))
                    }
                }
            }
            return instance!!
        }
    }

    constructor(holder: Any?) : this() {
        this.holder = holder
    }

    constructor(kind: Int) : this() {
        this.holder = when (kind) {
            14 -> ConcurrentHashMap<Any, Any>()
            else -> Bundle()
        }
    }

    // Loads a conversion dictionary once per locale and caches it in the holder map.
    fun getDictionary(s: String): Dictionary {
        (this.holder as HashMap<String, Dictionary>)[s]?.let { return it }
        val dictionary = synchronized(this) {
            (this.holder as HashMap<String, Dictionary>)[s]?.let { return it }
            when (s) {
                "zh_tw" -> DictionaryLoader.load("taibei.txt")
                "zh_cn" -> DictionaryLoader.load("chinese.txt")
                else -> throw IllegalArgumentException("not s$s")
            }
        }
        (this.holder as HashMap<String, Dictionary>)[s] = dictionary
        return dictionary
    }

    override fun apply(p: Any?): Any? {
        val list: MutableList<Array<Any>> = (p as MutableList<Array<Any>>)
        val comparator = this.holder as Comparator<Array<Any>>
        Collections.sort(list, comparator)
        return list
    }

    override fun onFailure(call: HttpCall, s: String?) {

        Schedulers.execute(ErrorTask(this))

    }

    override fun onResponse(call: HttpCall) {

        val response = call.response
        val b1 = response.code
        val body = response.body

        if (b1 in 200..299) {
            val tag = StringFog.decrypt("", "")
            AdLogger.logJson(tag, tag,
                StringFog.decrypt("", ""),
                (this@AdCallbackHandler.holder as ContextWrapper2).first as JSONArray?, true)

            for (logData in (this@AdCallbackHandler.holder as ContextWrapper2).second as java.util.ArrayList<*>) {
                val batch = logData as LogBatch
                val store = ((this@AdCallbackHandler.holder as ContextWrapper2).fourth as LogUploader).dispatcher
                val record = batch.record
                MainThreadTask.getHandler().post(RecordTask(store, record))
            }

            Schedulers.execute(SuccessTask(this@AdCallbackHandler, call))
            return
        }
        if (b1 == 403) {
            synchronized(((this@AdCallbackHandler.holder as ContextWrapper2).fourth as LogUploader)) {
                for (msg in ((this@AdCallbackHandler.holder as ContextWrapper2).fourth as LogUploader).pendingCallbacks) {
                    Schedulers.execute(CallbackTask(msg as UploadCallback))
                }
            }
        } else {
            AdLogger.log(StringFog.decrypt("", ""),
                StringFog.decrypt("",
                    "") + b1 + " " + body)
        }

        Schedulers.execute(FailureTask(this@AdCallbackHandler))
    }


    override fun parse(list: ArrayList<*>): Any? {

        val interpreter = this.holder as ExpressionParser
        val f = interpreter.parsePrimary(list)

        if (f !is MemberNode && f !is UrlResourceSource) {
            interpreter.fail(
                StringFog.decrypt("", "") + f
            )
            throw NullPointerException()
        }
        return f
    }

    override fun setDataSource(msg: String, z: Boolean) {
        (this.holder as TtsPlaybackManager).playBackControl?.setDataSource(msg, z)
    }

    override fun setLooping(z: Boolean) {

        (this.holder as TtsPlaybackManager).apply {
            speakStart = 0
            speakOffset = 0
            playBackControl?.setLooping(z)
        }
    }

    override fun pause(z: Boolean) {
        (this.holder as TtsPlaybackManager).playBackControl?.pause(z)
    }


    override fun onEvent(i: Int, i2: Int, s: String?) {
        (this.holder as TtsPlaybackManager).apply {
            speakStart = i + speakOffset

            if (s != null) {
                textLength = s.length
            }
            playBackControl?.let { target ->
                val start = speakStart
                val text = c_2.r(s)
                target.onEvent(start, findSegmentIndex(speakStart), text)
            }
        }
    }

    override fun startPlayback(i: Int, s: String?, flag: Boolean) {

        (this.holder as TtsPlaybackManager).playBackControl?.startPlayback(i, s, flag)
    }


    override fun destroy() {


        (this.holder as TtsPlaybackManager).playBackControl?.destroy()

    }


    // Inserts the word into the trie rooted at the holder and stores its value on the last node.
    fun addWord(s: String?, value: String?) {
        if (s == null) return

        val charArray = s.toCharArray()
        val length = charArray.size
        if (length < 1) return

        var node: TrieNode = this.holder as TrieNode
        for (i in 0 until length) {
            val ic = charArray[i]
            val fork: TrieNode = node.children[ic]
                ?: TrieNode(ic).also {

                    it.depth = node.depth + 1
                    node.children[charArray[i]] = it
                }
            node = fork
        }
        node.isEnd = true
        node.value = value
    }

    override fun onUnclickable(s: String) {

        (this.holder as ViewStateTask).apply {
            activity.apply {
                InnerActivity.i0
                c(s)
                d.sendUnClickable(
                    d0,
                    e0,
                    R_2,
                    s
                )
            }
        }
    }

    override fun onClose() {
        (this.holder as ViewStateTask).apply {
            activity.apply {
                d.sendUnClickable(d0, e0, R_2, "close")
            }
            activity.d()
        }
    }


    override fun onAdFailed(error: TPAdError?) {
        error?.let {

            n_2.w(
                "mob_insert_load",
                "err_code", "${it.errorCode}",
                "callback", "fail-${it.errorMsg}"
            )
        }
    }

    override fun onAdLoaded(info: TPAdInfo) {

        n_2.x(
            "mob_insert_load",
            "mob_id", info.adSourceId,
            "callback", "ok",
            "type", info.adSourceName
        )

        (this.holder as InterstitialAdManager).adChannel = info.adSourceName

    }

    override fun onAdImpression(info: TPAdInfo) {

        (this.holder as InterstitialAdManager).apply {
            InterstitialAdManager.recordShowTime()
            adShowing = true
            InterstitialAdManager.updateState(this)
        }
    }

    override fun onAdVideoStart(info: TPAdInfo) {}

    override fun onAdVideoError(info: TPAdInfo, error: TPAdError) {}

    override fun onAdVideoEnd(info: TPAdInfo) {}


    override fun onAdClicked(info: TPAdInfo) {
        n_2.w(
            "mob_insert_click",
            "mob_id", info.adSourceId,
            "type", info.adSourceName
        )
        InterstitialAdManager.recordShowTime()
    }

    override fun onAdClosed(info: TPAdInfo) {


        (this.holder as InterstitialAdManager).finishShow(true, true)
    }

    override fun onSuccess(p0: Any?) {
        (this.holder as TokenCallback).invoke(p0)
    }

}

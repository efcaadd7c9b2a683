package app.reader.adsupport

import adquality.ArgumentHandler
import adquality.ArrayValue
import adquality.CallbackTask
import adquality.ErrorTask
import adquality.FailureTask
import adquality.HttpCall
import adquality.HttpCallback
import adquality.Interpreter
import adquality.LogBatch
import adquality.LogUploader
import adquality.LogUtil
import adquality.MainThread
import adquality.ObjectValue
import adquality.RecordTask
import adquality.Schedulers
import adquality.SuccessTask
import adquality.UploadCallback
import ads.interstitial.InterstitialAdManager
import android.os.AsyncTask
import android.os.Bundle
import cache.CacheStore
import callbacks.TaskCallback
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
import com.tp.adx.sdk.ui.e_2
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.interstitial.InterstitialAdListener
import holders.ContextWrapper2
import `j$`.util.concurrent.ConcurrentHashMap
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.HashMap
import kotlin.collections.n_2
import org.json.JSONArray
import player.PlayerControl
import app.belrirel.misc.RunnableTask
import presenter.TingShuPresenter
import transform.Transformer
import webview.WebViewListener

class AdCallbackHandler() : ConfirmCallback, HttpCallback, InterstitialAdListener, ArgumentHandler, OnSuccessListener<Any?>,
    PlayerControl, Transformer, WebViewListener {
    var holder: Any? = null

    override fun onConfirm() {
        val activity = this.holder as TingShuActivity
        if (CacheStore.count() >= 600) {
            ToastUtils.show(R.string.nomorehand)
            activity.finish()
            return
        }
        val list: MutableList<HearBook?> = ArrayList()
        TingShuActivity.activeCount
        val h = (activity.presenter as TingShuPresenter).book
        activity.updateBook(h)
        list.add(h)
        (activity.presenter as TingShuPresenter).cacheBooks(list)
        val callback = TaskCallback(this, 11)
        val presenter = activity.presenter as TingShuPresenter
        if (presenter.book != null) {
            AsyncTask.execute(RunnableTask(1, presenter, callback))
        }
    }


    override fun cancel() {
        val activity = this.holder as TingShuActivity
        TingShuActivity.activeCount
        activity.updateBook((activity.presenter as TingShuPresenter).book)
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
        val b1 = response.b
        val body = response.c as String?

        if (b1 in 200..299) {
            val tag = StringFog.decrypt("", "")
            LogUtil.logJson(tag, tag,
                StringFog.decrypt("", ""),
                (this@AdCallbackHandler.holder as ContextWrapper2).first as JSONArray?, true)

            for (logData in (this@AdCallbackHandler.holder as ContextWrapper2).second as java.util.ArrayList<*>) {
                val batch = logData as LogBatch
                val store = ((this@AdCallbackHandler.holder as ContextWrapper2).fourth as LogUploader).dispatcher
                val record = batch.record
                MainThread.handler().post(RecordTask(store, record))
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
            LogUtil.logMessage(StringFog.decrypt("", ""),
                StringFog.decrypt("",
                    "") + b1 + " " + body)
        }

        Schedulers.execute(FailureTask(this@AdCallbackHandler))
    }


    override fun handle(list: ArrayList<*>): Any? {

        val interpreter = this.holder as Interpreter
        val f = interpreter.evaluate(list)

        if (f !is ArrayValue && f !is ObjectValue) {
            interpreter.fail(
                StringFog.decrypt("", "") + f
            )
            throw NullPointerException()
        }
        return f
    }

    override fun onMessage(msg: String, z: Boolean) {
        (this.holder as TtsPlaybackManager).listener?.onMessage(msg, z)
    }

    override fun onStart(z: Boolean) {

        (this.holder as TtsPlaybackManager).apply {
            offset = 0
            index = 0
            listener?.onStart(z)
        }
    }

    override fun pause(z: Boolean) {
        (this.holder as TtsPlaybackManager).listener?.pause(z)
    }


    override fun onProgress(i: Int, i2: Int, s: String?) {
        (this.holder as TtsPlaybackManager).apply {
            position = i + offset

            if (s != null) {
                textLength = s.length
            }
            listener?.let { target ->
                val start = position
                val text = c_2.r(s)
                target.onProgress(start, mapPosition(position), text)
            }
        }
    }

    override fun onStatus(i: Int, s: String?, flag: Boolean) {

        (this.holder as TtsPlaybackManager).listener?.onStatus(i, s, flag)
    }


    override fun destroy() {


        (this.holder as TtsPlaybackManager).listener?.destroy()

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

        (this.holder as e_2).apply {
            b.apply {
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
        (this.holder as e_2).apply {
            b.apply {
                d.sendUnClickable(d0, e0, R_2, "close")
            }
            b.d()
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

        (this.holder as InterstitialAdManager).adSourceName = info.adSourceName

    }

    override fun onAdImpression(info: TPAdInfo) {

        (this.holder as InterstitialAdManager).apply {
            InterstitialAdManager.updateTimestamp()
            isShowing = true
            InterstitialAdManager.onAdShown(this)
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
        InterstitialAdManager.updateTimestamp()
    }

    override fun onAdClosed(info: TPAdInfo) {


        (this.holder as InterstitialAdManager).apply {
            release()
            closeListener?.onClosed()
            InterstitialAdManager.updateTimestamp()
            isShowing = false
        }
    }

    override fun onSuccess(p0: Any?) {
        (this.holder as TokenCallback).invoke(p0)
    }

}

/*
 * Handles the results of RxJava requests and chooses by kind what to do with each emitted value.
 * Kinds 0, 1, 2, 5 and 6 only cast the response. Kind 3 unpacks the remote app config into
 * preferences, kind 4 caches the deleted-app list, kind 7 caches background-music data, and any
 * other kind caches wake-up data. Errors are ignored except for kind 3, which releases
 * HearManager. onSubscribe returns at once for every kind, so no disposable is kept and the
 * subscription cannot be cancelled from here.
 */
package app.belrirel.misc

import android.text.TextUtils
import android.util.Base64

import com.google.gson.Gson
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.beans.bgmusic.BgMusicRoot
import com.zalratec.belrirel.beans.config.ConfigBean
import com.zalratec.belrirel.beans.config.ConfigData
import com.zalratec.belrirel.beans.config.DeleteAppList
import com.zalratec.belrirel.beans.config.RegistRoot
import com.zalratec.belrirel.beans.send.SendResponse
import com.zalratec.belrirel.beans.video.WakeupResult
import com.zalratec.belrirel.hearing.TtsOfflinePackManager
import com.zalratec.belrirel.hearutil.HearManager
import com.zalratec.belrirel.hearutil.PrefsHelper
import com.zalratec.belrirel.hearutil.SettingsPrefs
import app.proxy.StringResUtil
import app.reader.NoOpSubscriber
import app.cache2.CacheManager
import io.reactivex.disposables.Disposable

class ResponseObserver(val kind: Int) : NoOpSubscriber() {
    private fun reportError(e: Throwable?) {}
    private fun reportThrowable(throwable: Throwable?) {}
    private fun reportException(e: Throwable?) {}
    private fun reportFailure(failure: Throwable?) {}
    private fun trackDisposable(disposable: Disposable?) {}
    private fun attachDisposable(disposable: Disposable?) {}
    private fun releaseDisposable(disposable: Disposable?) {}
    private fun cancelDisposable(disposable: Disposable?) {}

    /**
     * When built from a RemoteUpdatePresenter it is always kind 3, the config handler. The
     * presenter itself is not stored.
     */
    constructor(onDeactivate: RemoteUpdatePresenter) : this(3)

    override fun onError(e: Throwable) {
        when (this.kind) {
            0,
            1 -> Unit
            // A failed config request releases the HearManager instance, the same release that a
            // successful one performs at its end.
            3 -> {
                e.message
                val state = HearManager.getInstance()
                state.release()
            }
        }
    }

    /**
     * 成功
     * @param t
     */
    override fun onNext(t: Any) {
        when (this.kind) {
            0 -> {
                // Kinds 0, 1, 5 and 6 expect a SendResponse and kind 2 expects a RegistRoot. Each
                // branch only casts, so a value of another type throws ClassCastException and
                // nothing else happens.
                val response: SendResponse = t as SendResponse
                return
            }
            1 -> {
                val response: SendResponse = t as SendResponse
                return
            }
            2 -> {
                val root: RegistRoot = t as RegistRoot
                return
            }
            3 -> {
                val bean: ConfigBean = t as ConfigBean
                // Any exception during decoding, parsing or saving is caught and dropped. Settings
                // written before the failure stay written, and the later ones are skipped.
                try {
                    // Only a response with code 0 and non-empty data is processed. Any other
                    // response leaves all stored settings unchanged.
                    if (bean.code == 0 && !bean.data.isEmpty()) {
                        // The config payload arrives as Base64-encoded JSON
                        val bytes = Base64.decode(bean.data, 2)
                        // String(bytes) decodes with the platform default charset, which is UTF-8
                        // on Android.
                        val json = String(bytes)
                        val config: ConfigData? = Gson().fromJson<ConfigData>(
                            json,
                            ConfigData::class.java
                        )
                        // Nothing is saved unless share_app is present. The app_info values, the
                        // read limits and the TTS list all depend on it.
                        if (config != null && config.share_app != null) {
                            // Type 0 stores a fixed store link as the share URL. Any other type
                            // stores the URL the server sent.
                            if (0 == config.share_app.type) {
                                val prefs = PrefsHelper.getInstance(TingShuApp.instance)
                                prefs.putString("URLSHARE", "https://play.google.com/store/apps/details?id=com.example.audioreader")
                            } else {
                                val url = config.share_app.url
                                val prefs = PrefsHelper.getInstance(TingShuApp.instance)
                                prefs.putString("URLSHARE", url)
                            }
                            val text = config.share_app.text
                            // The share text passes through c_2.g before it is saved under
                            // CONTENTESHARE.
                            val shareText = com.facebook.appevents.cloudbridge.c_2.g(text)
                            val sharePrefs = PrefsHelper.getInstance(TingShuApp.instance)
                            sharePrefs.putString("CONTENTESHARE", shareText)
                            if (null != config.app_info) {
                                val playAppId = config.app_info.play_appid
                                // Each play credential is written only when it is non-empty, so an
                                // empty value keeps the one stored earlier.
                                if (!TextUtils.isEmpty(playAppId)) {
                                    val prefs = PrefsHelper.getInstance(TingShuApp.instance)
                                    prefs.putString("MUSICID", playAppId)
                                }
                                val playAppKey = config.app_info.play_appkey
                                if (!TextUtils.isEmpty(playAppKey)) {
                                    val prefs = PrefsHelper.getInstance(TingShuApp.instance)
                                    prefs.putString("MUSICKEY", playAppKey)
                                }
                                val playSecret = config.app_info.play_secret
                                if (!TextUtils.isEmpty(playSecret)) {
                                    val prefs = PrefsHelper.getInstance(TingShuApp.instance)
                                    prefs.putString("MUSICSECRECT", playSecret)
                                }
                                val syncPrefs = PrefsHelper.getInstance(TingShuApp.instance)
                                // The whole parsed config is kept as JSON under SYNC_APP, and
                                // The TTS pack URLs are re-read only after that write, so they
                                // come from the new values.
                                syncPrefs.putString("SYNC_APP", Gson().toJson(config))
                                val praiseSwitch = config.praise_switch
                                val ratePrefs = PrefsHelper.getInstance(TingShuApp.instance)
                                // GP_RATE_SWITCH and the TTS preload are handled only when
                                // app_info is present.
                                ratePrefs.putBoolean("GP_RATE_SWITCH", praiseSwitch)
                                val app = TingShuApp.instance
                                // The !! throws if the application instance is not yet set.
                                TtsOfflinePackManager.preload(app!!)
                            }
                            Gson().toJson(config)
                            val readRest = config.read_rest
                            val restPrefs = PrefsHelper.getInstance(TingShuApp.instance)
                            // read_rest and read_insert are saved under SERVERPAGE and MAXADPAGE
                            // whether or not app_info was present.
                            restPrefs.putInt("SERVERPAGE", readRest)
                            val readInsert = config.read_insert
                            val insertPrefs = PrefsHelper.getInstance(TingShuApp.instance)
                            insertPrefs.putInt("MAXADPAGE", readInsert)
                            // When ts_switch is off, the online TTS list is saved as null, which
                            // clears any earlier list.
                            if (config.ts_switch) {
                                SettingsPrefs.saveOnlineTtsList(config.ts_ol)
                            } else {
                                SettingsPrefs.saveOnlineTtsList(null)
                            }

                            // HearManager is released first, and lastTickTime is then set to the
                            // current time on the instance returned afterwards.
                            HearManager.getInstance().release()
                            val state = HearManager.getInstance()
                            state.lastTickTime = System.currentTimeMillis()
                        }
                    } else {
                        bean.code
                    }
                } catch (e: Exception) {
                    e.message
                }

                return
            }
            4 -> {
                val appList: DeleteAppList = t as DeleteAppList
                // Cached under APPLIST, replacing any earlier value for that key.
                CacheManager.getInstance().put("APPLIST", appList)
                return
            }
            5 -> {
                val response: SendResponse = t as SendResponse
                return
            }
            6 -> {
                val response: SendResponse = t as SendResponse
                return
            }
            7 -> {
                val root: BgMusicRoot = t as BgMusicRoot
                // ensureInitialized runs before the cache write in this branch and in the wake-up
                // branch.
                StringResUtil.ensureInitialized()
                val cache = CacheManager.getInstance()
                cache.put("KEY_BGMUSIC", root)
                return
            }
            else -> {
                val result: WakeupResult = t as WakeupResult
                // Wake-up data is cached only for code 0. A failure inside the cache write is
                // caught and dropped.
                if (result.code == 0) {
                    result.toString()
                    try {
                        StringResUtil.ensureInitialized()
                        CacheManager.getInstance().put("KEY_WAKEUP", result.data)
                    } catch (e: Exception) {
                        e.message
                    }
                }
                return
            }
        }
    }

    /**
     * 订阅
     * @param d
     */
    override fun onSubscribe(d: Disposable) {
        when (this.kind) {
            0 -> return
            1 -> return
            2 -> return
            3 -> return
            4 -> return
            5 -> return
            6 -> return
            7 -> return
            8 -> return
            else -> return
        }
    }
}

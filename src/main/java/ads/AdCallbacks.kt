/*
 * Bundles unrelated helpers behind one class that implements several listener, logging, URL and
 * loader-binding interfaces. The `type` field picks the behaviour in two places: with 16, `accept`
 * ignores its argument and `toString` gives "EmptyConsumer". The companion parses permission JSON
 * into a TaskSlot, builds query strings, finds billing builder methods by reflection, builds
 * detail-screen intents and maps java.util.logging levels to Android log priorities. Most ad and
 * view callbacks do nothing, while `oneLayerLoadFailed` reports the failure. `bindSession`
 * registers a callback with a shared loader under a class lock, then notifies the prefetch worker.
 */
package ads

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.WebView
import app.ads.AdEventListener
import app.ads.AdMarker
import app.ads.TaskSlot
import app.ads.WebViewUrlHandler
import app.functional.ObjectConsumer
import app.proxy.StringResUtil
import billing.BillingParamsBuilder
import billing.BillingReflection
import com.bykv.vk.openvk.fm.fm.fm.lb.lb
import com.facebook.AccessTokenManager
import com.facebook.AuthenticationTokenManager
import com.facebook.FacebookSdk
import com.facebook.internal.FacebookRequestErrorClassification
import com.facebook.internal.FetchedAppSettingsManager
import com.zalratec.belrirel.fcm.FcmTokenManager
import com.zalratec.belrirel.ui.video.detail.VideoDetailActivity
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.LoadAdEveryLayerListener
import crashguard.CrashGuard
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.plugins.RxJavaPlugins
import okhttp3.CipherSuite
import java.lang.reflect.Method
import java.util.logging.Level
import listener.LoadBinder
import listener.LoadCallback
import loader.Loader
import loader.LoaderRegistry
import logging.LevelLogger
import org.json.JSONObject
import prefetch.PrefetchWorker
import urls.UrlNormalizer

@Suppress("DEPRECATION")
class AdCallbacks(val type:Int)
    : LoadAdEveryLayerListener, AdEventListener, ObjectConsumer, LevelLogger, UrlNormalizer, LoadBinder {
    companion object{
        /**
         * Reads the entries of "permissions"."data" and sorts each permission name by its status.
         * A missing "permissions" or "data" key makes getJSONObject or getJSONArray throw
         * JSONException. For example,
         * [{"permission":"email","status":"granted"},{"permission":"installed","status":"granted"}]
         * gives current=["email"] with both other lists empty.
         */
        fun parsePermissions(json: JSONObject): TaskSlot {
            val permissions = ArrayList<String>()
            val declinedPermissions = ArrayList<String>()
            val expiredPermissions = ArrayList<String>()
            val permissionsJsonArray =
                json.getJSONObject("permissions")
                    .getJSONArray("data")
            val permissionsCount = permissionsJsonArray.length()
            for (i in 0 until permissionsCount) {
                val permissionJsonObject =
                    permissionsJsonArray.optJSONObject(i)
                val permissionName =
                    permissionJsonObject.optString("permission")
                // Filter out the "installed" permission.
                if (permissionName.isEmpty() || "installed" == permissionName) {
                    continue
                }
                val status = permissionJsonObject.optString("status")
                // Statuses are matched exactly and case-sensitively, so any other status drops the
                // permission from all three lists.
                when (status) {
                    "granted" -> {
                        permissions.add(permissionName)
                    }

                    "declined" -> {
                        declinedPermissions.add(permissionName)
                    }

                    "expired" -> {
                        expiredPermissions.add(permissionName)
                    }

                    else -> {}
                }
            }
            // Field mapping that readers of the TaskSlot rely on: current holds granted, executor
            // holds declined and queue holds expired permissions.
            val permissionsStruct = TaskSlot(2, false)
            permissionsStruct.current = permissions
            permissionsStruct.executor = declinedPermissions
            permissionsStruct.queue = expiredPermissions
            return permissionsStruct
        }
        fun getOrCreateCipherSuite(callbacks: AdCallbacks, name:String): CipherSuite {
            return CipherSuite.forJavaName(name)
        }

        /**
         * 添加参数
         * */
        fun appendParams(buffer: StringBuilder, params:List<Any?>){
            for (i in params.indices step 2) {
                val name = params[i]
                val value = params[i + 1]
                // '&' goes only between pairs of this call, so text already in the buffer gets no
                // separator in front of the first pair.
                if (i > 0) {
                    buffer.append('&')
                }
                buffer.append(name as String?)
                // A null value writes the bare name with no '='.
                if (value != null) {
                    buffer.append('=')
                    buffer.append(value as String)
                }
            }
        }

        var instance: AdCallbacks? = null

        /**
         * Finds SkuDetailsParams, its Builder and the newBuilder, setType, setSkusList and build
         * methods by reflection, so the billing library is needed only at run time. If any class
         * or method is missing, the method returns null right away.
         */
        fun loadBillingParams(): BillingParamsBuilder? {
            val skuDetailsParamsClazz: Class<*>? = BillingReflection
                .findClass("com.android.billingclient.api.SkuDetailsParams")
            val builderClazz: Class<*>? = BillingReflection.findClass(
                "com.android.billingclient.api.SkuDetailsParams\$Builder"
            )
            if (null == skuDetailsParamsClazz || null == builderClazz) {
                return null
            }
            val newBuilderMethod: Method = BillingReflection.findMethod(
                skuDetailsParamsClazz, "newBuilder"
            ) ?: return null
            val setTypeMethod: Method = BillingReflection.findMethod(
                builderClazz, "setType", String::class.java
            ) ?: return null
            val setSkusListMethod: Method = BillingReflection.findMethod(
                builderClazz, "setSkusList", List::class.java
            ) ?: return null
            val buildMethod: Method = BillingReflection.findMethod(builderClazz, "build") ?: return null
            val params = BillingParamsBuilder(
                skuDetailsParamsClazz, builderClazz, newBuilderMethod, setTypeMethod, setSkusListMethod, buildMethod
            )
            // Store and read back the shared instance, both guarded against crashes
            if (!CrashGuard.isCrashing(BillingParamsBuilder::class.java)) {
                try {
                    BillingParamsBuilder.instance = params
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(BillingParamsBuilder::class.java, e)
                }
            }
            // result stays null if CrashGuard flags BillingParamsBuilder or the read throws, so a
            // caller can get null even after every lookup succeeded.
            var result: BillingParamsBuilder? = null
            if (!CrashGuard.isCrashing(BillingParamsBuilder::class.java)) {
                try {
                    result = BillingParamsBuilder.instance
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(BillingParamsBuilder::class.java, e)
                }
            }
            return result
        }
        /**
         * Builds an explicit intent for VideoDetailActivity and stores each argument under its own
         * extra key. The activity has to read back these same key strings.
         */
        fun createDetailIntent(
            context: Context,
            videoId: String,
            sourceVideoId: String,
            episodeNumber: Int,
            playbackPositionMs: Long,
            showEpisodePicker: Boolean,
            sourceEpisodeNumber: Int,
            sourcePositionMs: Long,
            sourceDurationMs: Long,
            rewindSourceOnEntryFailure: Boolean,
            fromAutoPlaybackCompletion: Boolean,
        ): Intent {
            return Intent(context, VideoDetailActivity::class.java)
                .putExtra("video_id", videoId)
                .putExtra("video_source_id", sourceVideoId)
                .putExtra("video_episode_index", episodeNumber)
                .putExtra("video_resume_position_ms", playbackPositionMs)
                .putExtra("video_show_episode_selector", showEpisodePicker)
                .putExtra("video_source_episode_number", sourceEpisodeNumber)
                .putExtra("video_source_position_ms", sourcePositionMs)
                .putExtra("video_source_duration_ms", sourceDurationMs)
                .putExtra("video_rewind_source_on_entry_failure", rewindSourceOnEntryFailure)
                .putExtra("video_from_auto_playback_completion", fromAutoPlaybackCompletion)
        }

        /**
         * Calls createDetailIntent with the source episode, position and duration set to zero and
         * both flags set to false.
         */
        fun createIntent(
            context: Context,
            videoId: String,
            sourceVideoId: String,
            episodeNumber: Int,
            playbackPositionMs: Long,
            showEpisodePicker: Boolean,
        ): Intent {
            return createDetailIntent(
                context = context,
                videoId = videoId,
                sourceVideoId = sourceVideoId,
                episodeNumber = episodeNumber,
                playbackPositionMs = playbackPositionMs,
                showEpisodePicker = showEpisodePicker,
                sourceEpisodeNumber = 0,
                sourcePositionMs = 0L,
                sourceDurationMs = 0L,
                rewindSourceOnEntryFailure = false,
                fromAutoPlaybackCompletion = false,
            )
        }

        /**
         * Compares intValue against the standard thresholds (INFO 800, WARNING 900, SEVERE 1000),
         * so custom levels map by number too. Level.ALL lands on VERBOSE.
         */
        fun toAndroidLogPriority(level: Level): Int {
            val lvl = level.intValue()
            return when {
                lvl < Level.INFO.intValue() -> { // Level.FINE, Level.FINER, Level.FINEST, Level.CONFIG
                    // FINE is 500 and CONFIG is 700, so both become DEBUG, while FINER (400) and
                    // FINEST (300) become VERBOSE.
                    if (lvl < 500) {
                        Log.VERBOSE
                    } else {
                        Log.DEBUG
                    }
                }

                lvl < Level.WARNING.intValue() -> { // Level.INFO
                    Log.INFO
                }

                lvl < Level.SEVERE.intValue() -> { // Level.WARNING
                    Log.WARN
                }

                else -> { // Level.SEVERE
                    Log.ERROR
                }
            }
        }
    }

    private fun ignore(value: Any?) {}

    override fun normalizeUrl(url: String): String {
        var raw = url
        if (!raw.isBlank()) {
            try {
                val u = Uri.parse(raw)
                val scheme = u.scheme?: "https"
                val host = u.host
                if (host != null) {
                    val path = u.path
                    if (path != null) {
                        raw = scheme + "://" + host + path
                    }
                }
            } catch (ignored: Exception) {
            }
        }
        return raw
    }

    /**
     * For any type other than 16, the argument must be a Throwable or the cast throws
     * ClassCastException. A valid Throwable is wrapped in OnErrorNotImplementedException and
     * passed to RxJavaPlugins.onError.
     */
    override fun accept(ex: Any?) {
        when(type){
            16->{
                //empty
                return
            }
            else ->{
                val ex2 = ex as Throwable
                RxJavaPlugins.onError(OnErrorNotImplementedException(ex2))
            }
        }
    }

    override fun onClick(properties: JSONObject?, button: View?, view: Any?) {
        //nothing
    }

    /**
     * Any level other than OFF must be non-null, because `!!` throws on null. The message and the
     * stack trace string of ex are joined with a newline and logged under the "EventBus" tag.
     */
    override fun logException(level: Level?, msg: String?, ex: Throwable?) {
        if (level != Level.OFF) {
            val l = toAndroidLogPriority(level!!)
            val msg = msg + "\n" + Log.getStackTraceString(ex)
            Log.println(l, "EventBus", msg)
        }
    }

    /**
     * Uses the same level mapping, OFF check and non-null requirement as logException, but logs no
     * stack trace.
     */
    override fun log(level: Level?, msg: String) {
        if (level != Level.OFF) {
            Log.println(toAndroidLogPriority(level!!), "EventBus", msg)
        }
    }
    override fun onTouch(properties: JSONObject?, button: View?, view: Any?) {
        //nothing
    }
    override fun onWebViewEvent(
        properties: JSONObject?,
        webView: WebView?,
        url: Any?
    ) {
        //nothing
    }

    override fun onViewEvent(
        properties: JSONObject?,
        view: View?,
        type: WebViewUrlHandler?,
        url: Any?
    ) {
        //nothing
    }

    override fun onImpression(properties: JSONObject?, button: View?, url: Any?) {
        //nothing
    }

    override fun onAdEvent(
        properties: JSONObject?,
        view: View?,
        type: AdMarker?,
        url: Any?
    ) {
        //nothing
    }

    override fun onWebViewAdEvent(
        properties: JSONObject?,
        webView: WebView?,
        type: AdMarker?,
        url: Any?
    ) {
        //nothing
    }

    override fun onAdAllLoaded(allLoaded: Boolean) {
        //nothing
    }

    override fun onAdIsLoading(adSourceId: String?) {
        //nothing
    }

    override fun onAdStartLoad(adSourceId: String?) {
        //nothing
    }

    override fun onBiddingEnd(adInfo: TPAdInfo?, error: TPAdError?) {
        //nothing
    }

    override fun onBiddingStart(adInfo: TPAdInfo?) {
        //nothing
    }

    /**
     * error must be non-null or `!!` throws. The event name is followed by err_code with the
     * numeric code as a string and callback with "fail-" plus the message, such as "fail-timeout".
     */
    override fun oneLayerLoadFailed(error: TPAdError?, adInfo: TPAdInfo?) {
        kotlin.collections.n_2.w("mob_insert_load",
            "err_code",
            error!!.errorCode.toString(),
            "callback",
            "fail-${error.errorMsg}")
    }

    override fun oneLayerLoadStart(adInfo: TPAdInfo?) {
        //nothing
    }

    override fun oneLayerLoaded(adInfo: TPAdInfo?) {
        //nothing
    }

    override fun onDismiss(properties: JSONObject?, button: View?, url: Any?) {
        //nothing
    }


    /**
     * With a non-null tls, looks up the Loader keyed by tls.qhl(), creates and stores one if none
     * is there, and then adds session as a callback. With a null tls nothing is registered, but
     * the prefetch worker is still notified.
     */
    fun bindSession(
        t: Context,
        tls: lb?,
        session: LoadCallback
    ) {
        // Locking on the LoaderRegistry class keeps two threads binding the same key from each
        // creating and storing their own Loader.
        synchronized(LoaderRegistry::class.java) {
            if (tls != null) {
                var finder = LoaderRegistry.loaders[tls.qhl()]
                if (finder == null) {
                    finder = Loader(t, tls)
                    LoaderRegistry.loaders[tls.qhl()] = finder
                    tls.ajl()
                    tls.qhl()
                }
                // Runs for new and existing loaders alike, so each bind adds one callback.
                finder.addCallback(session)
                tls.ajl()
                tls.qhl()
            }
        }
        (StringResUtil.observer as PrefetchWorker?)?.onLoadersChanged()
    }

    @Synchronized
    fun getCipherSuite(javaName: String): CipherSuite {
        return CipherSuite.forJavaName(javaName)
    }

    /**
     * Reads the settings already cached for the current application id and does not query for new
     * ones. When there are no settings or they have no error classification, it returns the
     * default classification.
     */
    @Synchronized
    fun getAppSettings(): FacebookRequestErrorClassification {
        val sharedPrefs = FetchedAppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.getApplicationId())
        if(sharedPrefs == null){
            return FacebookRequestErrorClassification.defaultErrorClassification
        }
        return sharedPrefs.errorClassification ?: FacebookRequestErrorClassification.defaultErrorClassification
    }
    /**
     * Returns the AuthenticationTokenManager singleton. Unlike the nearby getters, it takes no
     * lock on this instance.
     */
    fun getBroadcastManager() : AuthenticationTokenManager{
        return AuthenticationTokenManager.getInstance()
    }

    @Synchronized
    fun getAccessTokenManager(): AccessTokenManager {
        return AccessTokenManager.getInstance()
    }
    /**
     * Uses double-checked lazy creation: an unlocked read first, then a second check under this
     * instance's monitor before creating. The context of the first creating caller is kept, and
     * contexts from later calls are ignored.
     */
    fun getFcmManager(context: Context): FcmTokenManager{
        var manager = FcmTokenManager.instance
        if (manager == null) {
            synchronized(this) {
                manager = FcmTokenManager.instance
                if (manager == null) {
                    manager = FcmTokenManager(context)
                    FcmTokenManager.instance = manager
                }
            }
        }
        // manager is non-null here, because every path either found an instance or just created
        // one.
        return manager!!
    }

    override fun toString(): String {
        return when(type){
            16 -> "EmptyConsumer"
            else ->        super.toString()

        }
    }



}

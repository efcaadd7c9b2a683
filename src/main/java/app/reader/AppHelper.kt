/*
 * Gathers several unrelated callbacks and helpers into one class. An instance resolves DNS for
 * OkHttp, declines authentication challenges, turns user JSON into the current Facebook Profile,
 * logs failed ad layers, clears the content folder on confirmation and builds URL cache keys; type
 * only affects toString. Companion functions send VAST tracker content, together with the config's
 * network media URL, to FeedbackNormaPresenter.track for progress, companion views, clicks, pause,
 * resume and skip. A billing client wrapper is built through reflection and kept in
 * BillingClientWrapper.instance, and reads of that class's static state go through CrashGuard
 * checks that turn failures into null. A shared sessionMap is created with the first getInstance
 * call and holds books stored by key.
 */
package app.reader

import ads.inter.FeedbackNormaPresenter
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import app.ads.FieldAccessor
import app.ads.ClientFactory
import app.ads.Marker as FieldInfo
import app.functional.Action
import app.functional.ObjectFunction
import billing.BillingClientWrapper
import billing.BillingReflection
import billing.ListenerHandler
import cache.UrlKeyFactory
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.Profile
import com.facebook.appevents.iap.InAppPurchaseSkuDetailsWrapper
import com.facebook.internal.Logger
import com.facebook.internal.Utility
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.dialog.ConfirmCallback
import com.zalratec.belrirel.utils.FileUtils
import com.zalratec.belrirel.utils.ToastUtils
import com.tp.vast.VastFractionalProgressTracker
import com.tp.vast.VastManager
import com.tp.vast.VastTracker
import com.tp.vast.VastVideoConfig
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.LoadAdEveryLayerListener
import crashguard.CrashGuard
import okhttp3.Authenticator
import okhttp3.Dns
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import com.airbnb.lottie.value.Keyframe
import io.reactivex.functions.Cancellable
import org.json.JSONObject
import java.io.File
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap

class AppHelper(val type: Int) : Utility.GraphMeRequestWithCacheCallback, ConfirmCallback, LoadAdEveryLayerListener, Authenticator,
    Dns, ClientFactory, Action, ObjectFunction, Cancellable, UrlKeyFactory {
    /**
     * Static state here is three plain mutable fields; only getInstance creates its object under a
     * lock.
     */
    companion object {
        /**
         * Stays null until getInstance first creates instance, so getBook and putBook do nothing
         * before that; getDefault does not create it.
         */
        var sessionMap: HashMap<Any?, Any?>? = null
        @JvmField
        var instance: AppHelper? = null
        var defaultInstance: AppHelper? = null

        /**
         * Returns null without touching BillingClientWrapper when CrashGuard reports that class as
         * crashing; a throwable while reading pendingMap goes to CrashGuard and also yields null.
         * getCompletedMap and getOtherMap follow the same pattern for their maps.
         */
        fun getPendingMap(): ConcurrentHashMap<*, *>? {
            if (CrashGuard.isCrashing(BillingClientWrapper::class.java)) {
                return null
            }
            try {
                return BillingClientWrapper.pendingMap
            } catch (th: Throwable) {
                CrashGuard.handleThrowable(BillingClientWrapper::class.java, th)
                return null
            }
        }

        fun getCompletedMap(): ConcurrentHashMap<*, *>? {
            if (CrashGuard.isCrashing(BillingClientWrapper::class.java)) {
                return null
            }
            try {
                return BillingClientWrapper.completedMap
            } catch (th: Throwable) {
                CrashGuard.handleThrowable(BillingClientWrapper::class.java, th)
                return null
            }
        }

        @JvmStatic
        fun logEvent(behavior: LoggingBehavior, tag: String, string: String) {
            logEventInternal(behavior, tag, string)
        }

        fun logFormatted(
            behavior: LoggingBehavior,
            fmt: String?,
            fmt2: String?,
            vararg args: Any?
        ) {
            FacebookSdk.isLoggingBehaviorEnabled(behavior)
        }

        fun logEventInternal(behavior: LoggingBehavior, tag: String, string: String) {
            FacebookSdk.isLoggingBehaviorEnabled(behavior)
        }

        /**
         * Lazily creates an AppHelper of type 9 that is separate from instance and created without
         * a lock; later calls return the same object.
         */
        @JvmStatic
        fun getDefault(): AppHelper? {
            if (defaultInstance == null) {
                defaultInstance = AppHelper(9)
            }
            return defaultInstance
        }

        /**
         * Multiplies the elements left to right, so [2, 3, 4] gives 24. An empty array makes
         * reduce throw UnsupportedOperationException, and a product beyond the Int range wraps as
         * Int arithmetic does.
         */
        fun multiplyAll(iArr: IntArray): Int {
            return iArr.reduce { acc, value -> acc * value }
        }

        /**
         * The keys carry numeric prefixes 0 to 6. Between calls, only the timestamp, taken at call
         * time, and the given logger id differ.
         */
        fun createAuthBundle(authLoggerId: String?): Bundle {
            val bundle = Bundle()
            bundle.putLong("1_timestamp_ms", System.currentTimeMillis())
            bundle.putString("0_auth_logger_id", authLoggerId)
            bundle.putString("3_method", "")
            bundle.putString("2_result", "")
            bundle.putString("5_error_message", "")
            bundle.putString("4_error_code", "")
            bundle.putString("6_extras", "")
            return bundle
        }

        /**
         * Double-checked creation under the class lock: the second null check stops two threads
         * that both saw null from creating two instances, and sessionMap is created in the same
         * step, so it exists whenever instance does.
         */
        @JvmStatic
        fun getInstance(): AppHelper? {
            return if (instance == null) {
                synchronized(AppHelper::class.java) {
                    if (instance == null) {
                        sessionMap = HashMap()

                        instance = AppHelper(0)
                    }
                }
                instance
            } else instance
        }

        /**
         * Visits each non-null companion config and tracks every one of its creative-view
         * trackers; a null config, a null list or a null entry is skipped without error.
         */
        @JvmStatic
        fun fireCreativeViewTrackers(vastVideoConfig: VastVideoConfig?) {
            if (vastVideoConfig == null) {
                return
            }
            val vastCompanionAdConfigs = vastVideoConfig.getVastCompanionAdConfigs()
            if (vastCompanionAdConfigs != null) {
                for (vastCompanionAdConfig in vastCompanionAdConfigs) {
                    if (vastCompanionAdConfig != null) {
                        val creativeViewTrackers = vastCompanionAdConfig.getCreativeViewTrackers()
                        if (creativeViewTrackers != null) {
                            for (i in creativeViewTrackers.indices) {
                                creativeViewTrackers[i].getContent()
                                FeedbackNormaPresenter.track(
                                    creativeViewTrackers[i].getContent(),
                                    VastManager.getVastNetworkMediaUrl(vastVideoConfig)
                                )
                            }
                        }
                    }
                }
            }
        }

        /**
         * Tracks only trackers whose fraction equals the given Float exactly. For example, with
         * trackers at 0.25 and 0.5, passing 0.5f tracks just the second. Null entries are skipped.
         */
        fun fireFractionalTrackers(
            currentPlaybackFraction: Float,
            vastFractionalProgressTrackers: ArrayList<VastFractionalProgressTracker?>,
            vastVideoConfig: VastVideoConfig?
        ) {
            for (i in 0 until vastFractionalProgressTrackers.size) {
                val vastFractionalProgressTracker = vastFractionalProgressTrackers[i]
                if (vastFractionalProgressTracker != null &&
                    vastFractionalProgressTracker.getTrackingFraction() == currentPlaybackFraction
                ) {
                    vastFractionalProgressTracker.getTrackingFraction()
                    vastFractionalProgressTracker.getContent()
                    FeedbackNormaPresenter.track(
                        vastFractionalProgressTracker.getContent(),
                        VastManager.getVastNetworkMediaUrl(vastVideoConfig)
                    )
                }
            }
        }

        /**
         * Maps a percentage to trackers: 0 tracks only the first absolute tracker, even when there
         * are more, and 100 tracks every complete tracker. 25, 50 and 75 pass the fractional list
         * to fireFractionalTrackers, and any other value, such as 40, tracks nothing.
         */
        @JvmStatic
        fun fireProgressTrackers(progress: Int, vastVideoConfig: VastVideoConfig?) {
            var vastVideoConfig = vastVideoConfig
            if (vastVideoConfig == null) {
                return
            }
            var i = 0
            val vastTrackers: ArrayList<VastTracker>?
            if (progress == 0) {
                val vastAbsoluteProgressTrackers =
                    vastVideoConfig.getAbsoluteTrackers()
                if (vastAbsoluteProgressTrackers != null && vastAbsoluteProgressTrackers.size > 0) {
                    vastAbsoluteProgressTrackers[0].getContent()
                    FeedbackNormaPresenter.track(
                        vastAbsoluteProgressTrackers[0].getContent(),
                        VastManager.getVastNetworkMediaUrl(vastVideoConfig)
                    )
                    return
                }
                return
            }
            if (progress == 100) {
                vastTrackers = vastVideoConfig.getCompleteTrackers()
                if (vastTrackers != null) {
                    while (i < vastTrackers.size) {
                        vastTrackers[i].getContent()
                        FeedbackNormaPresenter.track(
                            vastTrackers[i].getContent(),
                            VastManager.getVastNetworkMediaUrl(vastVideoConfig)
                        )
                        i++
                    }
                }
            } else {
                val vastFractionalProgressTrackers: List<VastFractionalProgressTracker?>? =
                    vastVideoConfig?.getFractionalTrackers()
                if (vastFractionalProgressTrackers != null && vastFractionalProgressTrackers.size > 0) {
                    // The size checks need at least one, two and three fractional trackers for 25,
                    // 50 and 75, so with two trackers, progress 75 tracks nothing. Matching is
                    // then done by fraction value, not by position. The casts need
                    // getFractionalTrackers to return an ArrayList, or a ClassCastException is
                    // thrown.
                    if (progress == 25) {
                        if (vastFractionalProgressTrackers.size > 0) {
                            fireFractionalTrackers(
                                0.25f,
                                vastFractionalProgressTrackers as ArrayList<VastFractionalProgressTracker?>, vastVideoConfig
                            )
                            return
                        }
                        return
                    } else if (progress == 50) {
                        if (vastFractionalProgressTrackers.size > 1) {
                            fireFractionalTrackers(
                                0.5f,
                                vastFractionalProgressTrackers as ArrayList<VastFractionalProgressTracker?>, vastVideoConfig
                            )
                            return
                        }
                        return
                    } else if (progress == 75 && vastFractionalProgressTrackers.size > 2) {
                        fireFractionalTrackers(
                            0.75f,
                            vastFractionalProgressTrackers as ArrayList<VastFractionalProgressTracker?>, vastVideoConfig
                        )
                    }
                    return
                }
                return
            }
        }

        /**
         * Uses the same traversal and null skipping as fireCreativeViewTrackers, but over each
         * companion config's click trackers.
         */
        fun fireCompanionClickTrackers(vastVideoConfig: VastVideoConfig?) {
            var vastVideoConfig = vastVideoConfig
            if (vastVideoConfig == null) {
                return
            }
            val vastCompanionAdConfigs = vastVideoConfig.getVastCompanionAdConfigs()
            if (vastCompanionAdConfigs != null) {
                for (vastCompanionAdConfig in vastCompanionAdConfigs) {
                    if (vastCompanionAdConfig != null) {
                        val clickTrackers = vastCompanionAdConfig.getClickTrackers()
                        if (clickTrackers != null) {
                            for (i in clickTrackers.indices) {
                                clickTrackers[i].getContent()
                                FeedbackNormaPresenter.track(
                                    clickTrackers[i].getContent(),
                                    VastManager.getVastNetworkMediaUrl(vastVideoConfig)
                                )
                            }
                        }
                    }
                }
            }
        }

        // Builds the billing client wrapper through reflection, since the billing library is optional.
        fun createBillingClient(context: Context?): BillingClientWrapper? {
            // A missing billing class, method or builder result reports unavailability through
            // BillingClientWrapper and returns null. A missing SKU helper returns null here
            // without that report.
            val customTabHelper = InAppPurchaseSkuDetailsWrapper.getOrCreateInstance()
            val billingSkuMap = customTabHelper ?: return null
            val billingClient: Class<*>? = BillingReflection.findClass("com.android.billingclient.api.BillingClient")
            val purchase: Class<*>? = BillingReflection.findClass("com.android.billingclient.api.Purchase")
            val purchasesResult: Class<*>? =
                BillingReflection.findClass("com.android.billingclient.api.Purchase\$PurchasesResult")
            val skuDetails: Class<*>? = BillingReflection.findClass("com.android.billingclient.api.SkuDetails")
            val purchaseHistoryRecord: Class<*>? =
                BillingReflection.findClass("com.android.billingclient.api.PurchaseHistoryRecord")
            val skuDetailsResponseListener: Class<*>? =
                BillingReflection.findClass("com.android.billingclient.api.SkuDetailsResponseListener")
            val purchaseHistoryResponseListener: Class<*>? =
                BillingReflection.findClass("com.android.billingclient.api.PurchaseHistoryResponseListener")
            // All seven billing classes must resolve; a single missing one ends the build.
            if (billingClient == null || purchasesResult == null || purchase == null || skuDetails == null || skuDetailsResponseListener == null || purchaseHistoryRecord == null || purchaseHistoryResponseListener == null) {
                BillingClientWrapper.reportUnavailable()
                return null
            }
            val queryPurchasesMethod: Method? = BillingReflection.findMethod(
                billingClient,
                "queryPurchases",
                String::class.java
            )
            val getPurchasesListMethod: Method? =
                BillingReflection.findMethod(purchasesResult, "getPurchasesList")
            val getPurchaseOriginalJsonMethod: Method? =
                BillingReflection.findMethod(purchase, "getOriginalJson")
            val getSkuDetailsOriginalJsonMethod: Method? =
                BillingReflection.findMethod(skuDetails, "getOriginalJson")
            val getPurchaseHistoryOriginalJsonMethod: Method? =
                BillingReflection.findMethod(purchaseHistoryRecord, "getOriginalJson")
            var skuDetailsParamsClass: Class<*>? = null
            // The SKU details params class is read under CrashGuard; if CrashGuard blocks the read
            // or it throws, the class stays null and is passed on to findMethod as null.
            if (!CrashGuard.isCrashing(billingSkuMap)) {
                try {
                    skuDetailsParamsClass = billingSkuMap.skuDetailsParamsClazz
                } catch (th: Throwable) {
                    CrashGuard.handleThrowable(billingSkuMap, th)
                    skuDetailsParamsClass = null
                }
            }
            val querySkuDetailsAsyncMethod: Method? = BillingReflection.findMethod(
                billingClient,
                "querySkuDetailsAsync",
                skuDetailsParamsClass,
                skuDetailsResponseListener
            )
            val queryPurchaseHistoryAsyncMethod: Method? = BillingReflection.findMethod(
                billingClient,
                "queryPurchaseHistoryAsync",
                String::class.java,
                purchaseHistoryResponseListener
            )
            // Methods are matched by name and parameter types; if any one of them is not found,
            // the build ends here.
            if (queryPurchasesMethod == null || getPurchasesListMethod == null || getPurchaseOriginalJsonMethod == null || getSkuDetailsOriginalJsonMethod == null || getPurchaseHistoryOriginalJsonMethod == null || querySkuDetailsAsyncMethod == null || queryPurchaseHistoryAsyncMethod == null) {
                BillingClientWrapper.reportUnavailable()
                return null
            }
            val billingClientBuilder: Class<*>? =
                BillingReflection.findClass("com.android.billingclient.api.BillingClient\$Builder")
            val purchasesUpdatedListener: Class<*>? =
                BillingReflection.findClass("com.android.billingclient.api.PurchasesUpdatedListener")
            if (billingClientBuilder == null || purchasesUpdatedListener == null) {
                BillingClientWrapper.reportUnavailable()
                return null
            }
            val iBillingClientBuilderMethod: Method? = BillingReflection.findMethod(
                billingClient,
                "newBuilder",
                Context::class.java
            )
            val enablePendingPurchasesMethod: Method? =
                BillingReflection.findMethod(billingClientBuilder, "enablePendingPurchases")
            val setListenerMethod: Method? = BillingReflection.findMethod(
                billingClientBuilder,
                "setListener",
                purchasesUpdatedListener
            )
            val buildMethod: Method? = BillingReflection.findMethod(billingClientBuilder, "build")
            if (iBillingClientBuilderMethod == null || enablePendingPurchasesMethod == null || setListenerMethod == null || buildMethod == null) {
                BillingClientWrapper.reportUnavailable()
                return null
            }
            // newBuilder is invoked with null in the receiver position and the context as its
            // single argument, and its result is the builder that the later calls work on.
            val billingClientBuilderObj = BillingReflection.invokeMethod(
                iBillingClientBuilderMethod,
                billingClient,
                null, *arrayOf(context)
            ) ?: run {
                BillingClientWrapper.reportUnavailable()
                return null
            }

            // PurchasesUpdatedListener is reachable only through reflection, so a dynamic proxy
            // implements that interface and routes its calls to ListenerHandler(0).
            val proxy = Proxy.newProxyInstance(
                purchasesUpdatedListener.getClassLoader(),
                arrayOf(purchasesUpdatedListener),
                ListenerHandler(0)
            )

            // Each builder call's result feeds the next one: setListener, then
            // enablePendingPurchases, then build. A null at any step stops the build before a
            // client exists.
            var billingClientBuilderObj2 = BillingReflection.invokeMethod(
                setListenerMethod,
                billingClientBuilder,
                billingClientBuilderObj, proxy
            )
                ?: run {
                    BillingClientWrapper.reportUnavailable()
                    return null
                }

            billingClientBuilderObj2 = BillingReflection.invokeMethod(
                enablePendingPurchasesMethod,
                billingClientBuilder,
                billingClientBuilderObj2
            )
                ?: run {
                    BillingClientWrapper.reportUnavailable()
                    return null
                }

            val instance = BillingReflection.invokeMethod(buildMethod, billingClientBuilder, billingClientBuilderObj2)
                ?: run {
                    BillingClientWrapper.reportUnavailable()
                    return null
                }

            val billingClient1 = BillingClientWrapper(
                instance,
                billingClient,
                skuDetails,
                purchaseHistoryRecord,
                skuDetailsResponseListener,
                purchaseHistoryResponseListener,
                getSkuDetailsOriginalJsonMethod,
                getPurchaseHistoryOriginalJsonMethod,
                querySkuDetailsAsyncMethod,
                queryPurchaseHistoryAsyncMethod,
                billingSkuMap
            )
            // The new wrapper is published as BillingClientWrapper.instance so that
            // getBillingClient can reuse it. The value returned is read back from that field, so
            // when CrashGuard flags the class, the caller gets null even though a wrapper was
            // built.
            if (!CrashGuard.isCrashing(BillingClientWrapper::class.java)) {
                try {
                    BillingClientWrapper.instance = billingClient1
                } catch (th: Throwable) {
                    CrashGuard.handleThrowable(BillingClientWrapper::class.java, th)
                }
            }

            if (!CrashGuard.isCrashing(BillingClientWrapper::class.java)) {
                try {
                    return BillingClientWrapper.instance
                } catch (th2: Throwable) {
                    CrashGuard.handleThrowable(BillingClientWrapper::class.java, th2)
                    return null
                }
            }
            return null
        }

        /**
         * Tracks each resume tracker with the config's media URL; fireSkipTrackers and
         * firePauseTrackers do the same for skip and pause trackers.
         */
        fun fireResumeTrackers(vastVideoConfig: VastVideoConfig?) {
            var vastVideoConfig = vastVideoConfig
            if (vastVideoConfig == null) {
                return
            }
            val vastTrackers: List<VastTracker>? = vastVideoConfig.getResumeTrackers()
            if (vastTrackers != null) {
                for (i in vastTrackers.indices) {
                    vastTrackers[i].getContent()
                    FeedbackNormaPresenter.track(
                        vastTrackers[i].getContent(),
                        VastManager.getVastNetworkMediaUrl(vastVideoConfig)
                    )
                }
            }
        }

        @JvmStatic
        fun fireSkipTrackers(vastVideoConfig: VastVideoConfig?) {
            var vastVideoConfig = vastVideoConfig
            if (vastVideoConfig == null) {
                return
            }
            val vastTrackers: List<VastTracker>? = vastVideoConfig.getSkipTrackers()
            if (vastTrackers != null) {
                for (i in vastTrackers.indices) {
                    vastTrackers[i].getContent()
                    FeedbackNormaPresenter.track(
                        vastTrackers[i].getContent(),
                        VastManager.getVastNetworkMediaUrl(vastVideoConfig)
                    )
                }
            }
        }

        fun getOtherMap(): ConcurrentHashMap<*, *>? {
            if (CrashGuard.isCrashing(BillingClientWrapper::class.java)) {
                return null
            }
            return try {
                BillingClientWrapper.otherMap
            } catch (th: Throwable) {
                CrashGuard.handleThrowable(BillingClientWrapper::class.java, th)
                null
            }
        }

        fun firePauseTrackers(vastVideoConfig: VastVideoConfig?) {
            var vastVideoConfig = vastVideoConfig
            if (vastVideoConfig == null) {
                return
            }
            val vastTrackers: List<VastTracker>? = vastVideoConfig.getPauseTrackers()
            if (vastTrackers != null) {
                for (i in vastTrackers.indices) {
                    vastTrackers[i].getContent()
                    FeedbackNormaPresenter.track(
                        vastTrackers[i].getContent(),
                        VastManager.getVastNetworkMediaUrl(vastVideoConfig)
                    )
                }
            }
        }
    }

    /**
     * 打开阅读页时按书籍 id 暂存的书，阅读页的 presenter 取回。
     */
    fun getBook(key: String?): Any? = sessionMap?.get(key)

    /**
     * Does nothing until getInstance has created sessionMap. A later put under the same key
     * replaces the earlier book.
     */
    fun putBook(key: String?, book: Any?) {
        sessionMap?.put(key, book)
    }

    /**
     * Resolves through the system resolver. A NullPointerException from getAllByName is rethrown
     * as UnknownHostException with the NPE as its cause, so callers get the checked exception that
     * Dns.lookup declares rather than a runtime exception.
     */
    override fun lookup(hostname: String): List<InetAddress> {
        try {
            val addresses = InetAddress.getAllByName(hostname)
            return addresses.toList()
        } catch (npe: NullPointerException) {
            val unknownHostException = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
            unknownHostException.initCause(npe)
            throw unknownHostException
        }
    }

    /**
     * Registers the token with Logger so that later log output shows the fixed placeholder
     * instead; it locks on this instance, as logAccessToken does.
     */
    @Synchronized
    fun maskAccessToken(original: String) {
        Logger.registerStringToReplace(original, "ACCESS_TOKEN_REMOVED")
    }

    /**
     * Unless token logging is on for this behavior, the token is registered to be replaced by a
     * placeholder string.
     */
    @Synchronized
    fun logAccessToken(accessToken: String) {
        if (!FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.INCLUDE_ACCESS_TOKENS)) {
            maskAccessToken(accessToken)
        }
    }

    /**
     * Reuses the static wrapper when one exists and CrashGuard allows reading it; otherwise it
     * builds a new one, which createBillingClient also stores for later calls. The lock is this
     * instance's, not the class's.
     */
    @Synchronized
    fun getBillingClient(context: Context): BillingClientWrapper? {
        var billingClient: BillingClientWrapper? = null
        if (!CrashGuard.isCrashing(BillingClientWrapper::class.java)) {
            try {
                billingClient = BillingClientWrapper.instance
            } catch (th: Throwable) {
                CrashGuard.handleThrowable(BillingClientWrapper::class.java, th)
            }
        }
        return if (billingClient != null) {
            billingClient
        } else createBillingClient(context)
    }

    fun j(): String {

        return "refresh_access_token"
    }

    fun f(): String {
        return "ig_refresh_token"
    }

    // Drops the query and fragment so that the same resource always yields the same key.
    override fun cacheKey(url: String): String {
        // For example, a URL with port 8080, path /a/b, query x=1 and fragment top keys as its
        // scheme, host, :8080 and /a/b. A URL with no scheme but a host gets https. A blank URL,
        // or one without a host or path, comes back unchanged, and user info is dropped along with
        // the query.
        var result = url
        if (!url.isBlank()) {
            try {
                val uri = Uri.parse(url)
                var scheme = uri.getScheme()
                if (scheme == null) {
                    scheme = "https"
                }
                val host = uri.getHost()
                if (host != null) {
                    val path = uri.getPath()
                    if (path != null) {
                        val builder = StringBuilder()
                        builder.append(scheme)
                        builder.append("://")
                        builder.append(host)
                        // getPort returns -1 when the URL names no port, so an explicit port stays
                        // in the key and a URL without one keys without it.
                        if (uri.getPort() != -1) {
                            builder.append(":")
                            builder.append(uri.getPort())
                        }
                        result = builder.append(path).toString()
                    }
                }
            } catch (e: Exception) {
                // an unparsable URL is used as it is
            }
        }
        return result
    }

    /**
     * Identity function: returns its argument unchanged, including null.
     */
    override fun apply(o1: Any?): Any? {
        return o1
    }

    /**
     * Returning null tells OkHttp not to retry with credentials, so an authentication challenge
     * ends with the original response.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        return null
    }

    /**
     * True only for fields declared exactly as WebChromeClient, not for its subclasses. info must
     * be a non-null FieldAccessor, because the cast throws otherwise.
     */
    override fun shouldSkip(info: FieldInfo?): Boolean {
        return WebChromeClient::class.java == (info as FieldAccessor).field.getType()
    }

    fun isCachedAt(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun cancel() {}

    fun currentKeyframe(): Keyframe<*> {
        throw IllegalStateException("not implemented")
    }

    /**
     * hasChanged, startProgress, endProgress and isEmpty return constants: nothing is reported as
     * changing, the range is 0 to 1, and the set is reported as empty.
     */
    fun hasChanged(progress: Float): Boolean {
        return false
    }

    fun startProgress(): Float {
        return 0.0f
    }

    /**
     * Builds a Profile from the user JSON and makes it current; a null object leaves the current
     * profile as it is. A missing profile_picture key leaves the picture Uri null, while the other
     * fields are read with optString without a fallback.
     */
    override fun onSuccess(userInfo: JSONObject?) {
        if (userInfo == null) {
            return
        }
        val id = userInfo.optString("id") ?: return
        val link = userInfo.optString("link")
        val picture: String? = userInfo.optString("profile_picture", null)
        val profile = Profile(
            id, userInfo.optString("first_name"), userInfo.optString("middle_name"),
            userInfo.optString("last_name"), userInfo.optString("name"), Uri.parse(link),
            if (picture != null) Uri.parse(picture) else null
        )
        Profile.setCurrentProfile(profile)
    }

    override fun onFailure(error: FacebookException?) {
        Objects.toString(error)
    }

    fun isEmpty(): Boolean {
        return true
    }

    fun endProgress(): Float {
        return 1.0f
    }

    override fun onAdAllLoaded(loaded: Boolean) {}

    override fun onAdIsLoading(adUnitId: String?) {}

    override fun onAdStartLoad(adUnitId: String?) {}

    override fun onBiddingEnd(info: TPAdInfo?, error: TPAdError?) {}

    override fun onBiddingStart(info: TPAdInfo?) {}

    /**
     * Passes mob_insert_load with the error code as text and the message prefixed by fail-. For
     * example, code 1001 with message timeout yields err_code 1001 and callback fail-timeout.
     */
    override fun oneLayerLoadFailed(error: TPAdError, info: TPAdInfo?) {
        val s = error.getErrorCode()
        val s1 = error.getErrorMsg()
        kotlin.collections.n_2.w(
            "mob_insert_load", "err_code", s.toString(),
            "callback",
            "fail-$s1"
        )
    }

    override fun oneLayerLoadStart(info: TPAdInfo?) {}

    override fun oneLayerLoaded(info: TPAdInfo?) {}

    /**
     * Clears the content directory by deleting it recursively and then recreating it empty, so the
     * path exists again afterwards; the toast appears only after both steps.
     */
    override fun onConfirm() {
        val delstr = FileUtils.CONTENT_PATH_DIR
        FileUtils.deleteRecursively(delstr)
        val f_contents = File(delstr)
        if (!f_contents.exists()) f_contents.mkdirs()
        ToastUtils.showToastRes(R.string.removedone)
    }

    override fun run() {}

    /**
     * Only types 16 and 17 have names. The instances made in this class use 0 and 9, so they get
     * Object's default string.
     */
    override fun toString(): String {
        return when (type) {
            16 -> "EmptyAction"
            17 -> "IdentityFunction"
            else -> super.toString()
        }
    }
}

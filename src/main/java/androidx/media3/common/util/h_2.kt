package androidx.media3.common.util

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioTrack
import android.os.Bundle
import android.os.Handler
import android.webkit.ValueCallback
import android.widget.ImageView

import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.KeyRequestInfo
import androidx.room.QueryInterceptorDatabase
import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkerWrapper

import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.facebook.appevents.iap.`InAppPurchaseUtils$IAPProductType`
import com.facebook.internal.`FetchedAppSettingsManager$FetchAppSettingState`
import com.facebook.internal.m0_2
import com.facebook.internal.t_2
import com.facebook.internal.u_2
import com.facebook.internal.w_2
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.facebook.q_2
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.tiktok.TikTokBusinessSdk
import com.tiktok.appevents.TTAppEventLogger
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.core.properties.SdkProperties
import com.unity3d.services.core.webview.WebView
import com.vungle.ads.internal.AnalyticsClient
import com.vungle.ads.internal.model.i3_2
import com.vungle.ads.internal.network.o
import com.vungle.ads.internal.protos.Sdk

import java.lang.reflect.Proxy
import java.util.Arrays
import java.util.concurrent.atomic.AtomicBoolean

import iap.BillingClientBridge
import iap.BillingQueryBridge
import iap.BillingReflection
import iap.PlaybackOwner
import iap.ProductQueryListener
import iap.ProductTypeResult
import iap.RevenueConfig

import callback.SlotDeactivateCallback
import guard.CrashGuard
import settings.SettingsSync

import org.json.JSONException
import org.json.JSONObject

/**
 * Runnable that performs one of several deferred calls, selected by [a].
 */
class h_2(
    @JvmField val c: Any?,
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val d: Any?
) : Runnable {

    /**
     * Argument order differs from the primary constructor: first becomes b, second becomes c,
     * third becomes d. The flag is never read.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(first: Any?, second: Any?, third: Any?, kind: Int, flag: Boolean) : this(second, kind, first, third)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each kind casts c, b and d to the types its target expects, so a mismatched kind fails
        // here with ClassCastException. Any kind outside 0..26 runs the last branch.
        when (a) {
            0 -> Util.c(c as ListenableFuture<Any?>?, b as SettableFuture<Any?>?, d as AsyncFunction<Any?, Any?>?)
            1 -> Util.a(b as SettableFuture<Any?>?, c as Runnable?, d)
            2 -> AudioRendererEventListener.EventDispatcher.i(
                c as AudioRendererEventListener.EventDispatcher?,
                b as Format?,
                d as DecoderReuseEvaluation?
            )
            3 -> AudioTrackAudioOutput.a(c as AudioTrack?, b as Handler?, d as ListenerSet<*>?)
            4 -> DrmSessionEventListener.EventDispatcher.d(
                c as DrmSessionEventListener.EventDispatcher?,
                b as DrmSessionEventListener?,
                d as Exception?
            )
            5 -> DrmSessionEventListener.EventDispatcher.f(
                c as DrmSessionEventListener.EventDispatcher?,
                b as DrmSessionEventListener?,
                d as KeyRequestInfo?
            )
            6 -> QueryInterceptorDatabase.g(c as QueryInterceptorDatabase?, b as String?, d as Array<Any?>?)
            7 -> QueryInterceptorDatabase.d(c as QueryInterceptorDatabase?, b as String?, d as List<Any?>?)
            8 -> Processor.c(b as Processor?, c as ListenableFuture<*>?, d as WorkerWrapper?)
            9 -> WorkLauncherImpl.a(c as WorkLauncherImpl?, b as StartStopToken?, d as WorkerParameters.RuntimeExtras?)
            10 -> com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.c(
                c as com.mbridge.msdk.config.dynamic.binddata.wrapper.d_2?,
                b as String?,
                d
            )
            11 -> {
                val applicationId = c as String
                val preferences = b as SharedPreferences
                val preferenceKey = d as String
                // Gatekeepers are stored and the save time is stamped only when the fetched object
                // has entries, so an empty fetch keeps the previously cached copy.
                val gateKeepers = t_2.a()
                if (gateKeepers.length() != 0) {
                    t_2.e(applicationId, gateKeepers)
                    preferences.edit().putString(preferenceKey, gateKeepers.toString()).apply()
                    t_2.e = System.currentTimeMillis()
                }
                // These two calls run whether or not anything was saved, so t_2.b is reset to
                // false after every pass that does not throw.
                t_2.f()
                t_2.b.set(false)
            }
            12 -> {
                val context = c as Context
                val settingsKey = b as String
                val applicationId = d as String
                val manager = w_2.a
                try {
                    val sharedPreferences = context.getSharedPreferences("com.facebook.internal.preferences.APP_SETTINGS", 0)
                    val cachedSettings = sharedPreferences.getString(settingsKey, null)
                    var fetchedAppSettings: u_2? = null

                    // The cached copy is read before the fresh fetch below overwrites it under the
                    // same key. Blank or missing text is skipped.
                    if (!m0_2.x(cachedSettings)) {
                        val cachedValue = checkNotNull(cachedSettings)
                        // Malformed cached JSON is treated as absent instead of failing the whole
                        // refresh.
                        val cachedJson: JSONObject? = try {
                            JSONObject(cachedValue)
                        } catch (e: JSONException) {
                            null
                        }
                        if (cachedJson != null) {
                            fetchedAppSettings = w_2.e(applicationId, cachedJson)
                        }
                    }
                    // On every run that gets this far, the fetched settings replace the cached
                    // entry.
                    val settingsJson = w_2.a()
                    w_2.e(applicationId, settingsJson)
                    sharedPreferences.edit().putString(settingsKey, settingsJson.toString()).apply()
                    // w_2.f is only raised here, and only from the cached settings, never from the
                    // fresh fetch. Nothing here sets it back to false.
                    if (fetchedAppSettings != null) {
                        val value = fetchedAppSettings.i
                        if (!w_2.f && value.length > 0) {
                            w_2.f = true
                        }
                    }
                    val appGateKeepersJSON = t_2.a()
                    val appContext = q_2.a()
                    // With applicationId "123" the key is
                    // "com.facebook.internal.APP_GATEKEEPERS.123", giving one entry per app in the
                    // gatekeeper preferences.
                    val gateKeeperKey = String.format(
                        "com.facebook.internal.APP_GATEKEEPERS.%s",
                        *Arrays.copyOf(arrayOf<Any?>(applicationId), 1)
                    )
                    appContext.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0)
                        .edit()
                        .putString(gateKeeperKey, appGateKeepersJSON.toString())
                        .apply()
                    t_2.e(applicationId, appGateKeepersJSON)
                    SettingsSync.refresh()
                    // The state depends only on whether w_2.c holds an entry for applicationId
                    // after the calls above.
                    w_2.d.set(
                        if (w_2.c.containsKey(applicationId)) `FetchedAppSettingsManager$FetchAppSettingState`.SUCCESS
                        else `FetchedAppSettingsManager$FetchAppSettingState`.ERROR
                    )
                    manager.j()
                } catch (e: Exception) {
                    // Any exception reports ERROR. manager.j() is called on both the success and
                    // failure paths.
                    w_2.d.set(`FetchedAppSettingsManager$FetchAppSettingState`.ERROR)
                    manager.j()
                }
            }
            13 -> {
                val handler = c as CustomTabLoginMethodHandler
                val request = b as LoginClient.Request
                val values = d as Bundle?
                try {
                    // p is called exactly once: with the values and no error on success, or with
                    // no values and the error when i or p throws FacebookException.
                    handler.i(values, request)
                    handler.p(request, values, null)
                } catch (fe: FacebookException) {
                    handler.p(request, null, fe)
                }
            }
            14 -> {
                val handler = c as NativeAppLoginMethodHandler
                val request = b as LoginClient.Request
                val values = d as Bundle?
                try {
                    handler.i(values, request)
                    handler.o(values, request)
                } catch (serviceError: FacebookServiceException) {
                    // This catch must stay ahead of the FacebookException one. As a subclass, it
                    // would otherwise never be reached, and the request error's code and details
                    // would be lost.
                    val requestError = serviceError.requestError
                    handler.n(request, requestError.d, requestError.a(), requestError.b.toString())
                } catch (fe: FacebookException) {
                    // Generic failures pass only the message. The code and the detail argument are
                    // null.
                    handler.n(request, null, fe.message, null)
                }
            }
            15 -> TTAppEventLogger.a(c as TTAppEventLogger?, b as AtomicBoolean?, d as TikTokBusinessSdk.TTInitCallback?)
            16 -> TTAppEventLogger.f(c as String?, b as JSONObject?, d as JSONObject?)
            17 -> UnityAds.a(c as IUnityAdsShowListener?, b as String?, d as Throwable?)
            18 -> UnityAds.c(c as IUnityAdsLoadListener?, b as String?, d as Throwable?)
            19 -> LoadOperationState.b(c as LoadOperationState?, b as UnityAds.UnityAdsLoadError?, d as String?)
            20 -> SdkProperties.a(
                c as IUnityAdsInitializationListener?,
                b as UnityAds.UnityAdsInitializationError?,
                d as String?
            )
            21 -> WebView.b(c as WebView?, b as String?, d as ValueCallback<String>?)
            22 -> {
                val slotDeactivateCallback = c as SlotDeactivateCallback
                val imageView = b as ImageView
                val scaleType = d as ImageView.ScaleType?
                if (slotDeactivateCallback.invoke() as Boolean) {
                    // Nothing happens when the callback returns false. When it returns true,
                    // scaleType is written only if it differs, but layout and redraw are always
                    // requested.
                    if (imageView.scaleType != scaleType) {
                        imageView.scaleType = scaleType
                    }
                    imageView.requestLayout()
                    imageView.invalidate()
                }
            }
            23 -> {
                val bridge = c as BillingClientBridge
                val productType = b as `InAppPurchaseUtils$IAPProductType`
                val callback = d as Runnable?
                if (!CrashGuard.isDisabled(BillingClientBridge::class.java)) {
                    try {
                        val listenerClass = bridge.listenerClass
                        // The proxy implements the billing listener interface at runtime and
                        // routes its calls to PlaybackOwner, along with the product type and the
                        // callback.
                        val listener = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf<Class<*>>(listenerClass),
                            PlaybackOwner(bridge, productType, callback)
                        )
                        val clientClass = bridge.clientClass
                        val queryMethod = bridge.queryMethod
                        var clientInstance: Any? = null
                        // If the guard is disabled for this bridge instance, or reading the
                        // instance throws, clientInstance stays null. The query below still runs
                        // with that null receiver.
                        if (!CrashGuard.isDisabled(bridge)) {
                            try {
                                clientInstance = bridge.clientInstance
                            } catch (th: Throwable) {
                                CrashGuard.handle(bridge, th)
                            }
                        }
                        // Any failure in this block goes to CrashGuard under the class, never to
                        // the caller.
                        BillingReflection.invokeMethod(queryMethod, clientClass, clientInstance, productType.type, listener)
                    } catch (th2: Throwable) {
                        CrashGuard.handle(BillingClientBridge::class.java, th2)
                    }
                }
            }
            24 -> {
                val bridge = c as BillingQueryBridge
                val listenerClass = bridge.listenerClass
                val productType = b as `InAppPurchaseUtils$IAPProductType`
                val queryListener = d as ProductQueryListener
                if (!CrashGuard.isDisabled(BillingQueryBridge::class.java)) {
                    try {
                        val builderClass = bridge.paramsBuilderClass
                        // Builds the query parameters reflectively; null when any step fails.
                        val queryParams: Any? = if (!CrashGuard.isDisabled(bridge)) {
                            try {
                                val paramsClass = bridge.paramsClass
                                // newBuilder is invoked with a null receiver. setType and build
                                // then run on each builder returned, and a null at any step makes
                                // the whole result null.
                                val builder = BillingReflection.invokeMethod(bridge.newBuilderMethod, paramsClass, null)
                                if (builder != null) {
                                    val typedBuilder = BillingReflection.invokeMethod(
                                        bridge.setTypeMethod,
                                        builderClass,
                                        builder,
                                        productType.type
                                    )
                                    if (typedBuilder != null) {
                                        BillingReflection.invokeMethod(bridge.buildMethod, builderClass, typedBuilder)
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }
                            } catch (th3: Throwable) {
                                CrashGuard.handle(bridge, th3)
                                null
                            }
                        } else {
                            null
                        }
                        // When the parameters could not be built, the listener gets a plain
                        // ProductTypeResult at once and no query is sent.
                        if (queryParams == null) {
                            queryListener.onResult(ProductTypeResult(productType))
                        } else {
                            // The handler receives productType and queryListener together as its
                            // argument array.
                            val listener = Proxy.newProxyInstance(
                                listenerClass.classLoader,
                                arrayOf<Class<*>>(listenerClass),
                                RevenueConfig(bridge, arrayOf<Any?>(productType, queryListener), 3)
                            )
                            val clientClass = bridge.clientClass
                            val queryMethod = bridge.queryMethod
                            var clientInstance: Any? = null
                            // This follows the same rule as kind 23: a disabled or failing
                            // instance leaves the receiver null, and the query is still invoked.
                            if (!CrashGuard.isDisabled(bridge)) {
                                try {
                                    clientInstance = bridge.clientInstance
                                } catch (th4: Throwable) {
                                    CrashGuard.handle(bridge, th4)
                                }
                            }
                            BillingReflection.invokeMethod(queryMethod, clientClass, clientInstance, queryParams, listener)
                        }
                    } catch (th6: Throwable) {
                        CrashGuard.handle(BillingQueryBridge::class.java, th6)
                    }
                }
            }
            25 -> AnalyticsClient.b(
                c as Sdk.SDKError.Reason?,
                b as String?,
                d as com.vungle.ads.internal.util.s_2?
            )
            26 -> com.vungle.ads.internal.downloader.h_2.a(
                c as com.vungle.ads.internal.downloader.k_2?,
                b as com.vungle.ads.internal.downloader.h_2?,
                d as com.vungle.ads.internal.downloader.d_2?
            )
            else -> com.vungle.ads.internal.load.i.a(
                c as com.vungle.ads.internal.load.j?,
                b as i3_2?,
                d as o?
            )
        }
    }
}

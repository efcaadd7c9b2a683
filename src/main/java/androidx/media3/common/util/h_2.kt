/*
 * Runs one deferred call chosen by the integer kind a, passing the stored values c, b and d to a
 * target member after casting them to the types that member takes. Most kinds forward to a library
 * member in a single line. Kind 22 updates an ImageView, and kinds 23 and 24 start a billing query
 * through reflection on a BillingClientBridge, with CrashGuard guarding each step. The four values
 * are fixed at construction and no other state is kept, so run can be called repeatedly; kinds
 * with no branch throw.
 */
package androidx.media3.common.util

import android.media.AudioTrack
import android.os.Handler
import android.webkit.ValueCallback
import android.widget.ImageView

import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.KeyRequestInfo
import androidx.work.WorkerParameters
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl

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

import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicBoolean

import iap.BillingClientBridge
import billing.BillingReflection
import iap.PlaybackOwner
import iap.ProductQueryListener
import iap.ProductTypeResult
import iap.RevenueConfig

import crashguard.CrashGuard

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
     * Takes its values in a different order: first becomes b, second becomes c, third becomes d
     * and kind becomes a, while flag is ignored. For example, (x, y, z, 23, false) gives c = y, a
     * = 23, b = x, d = z.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(first: Any?, second: Any?, third: Any?, kind: Int, flag: Boolean) : this(second, kind, first, third)

    /**
     * Most kinds cast to nullable types, so a null value is passed on to the target rather than
     * rejected here. Kinds 9 and 22 cast some values to non-null types and so throw on null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each kind casts c, b and d to the types its target expects, so a mismatched kind fails
        // here with ClassCastException.
        when (a) {
            // Argument order differs per kind: kind 0 passes c, b, d while kind 1 passes b, c, d.
            // Each line must match its target's parameter list, so check the order when editing a
            // branch.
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
            // Kinds 6-8 ran Room's and WorkManager's own private lambdas (QueryInterceptorDatabase's
            // query callback, Processor.onExecuted), which no public member reaches.
            9 -> (c as WorkLauncherImpl).processor.startWork(b as StartStopToken, d as WorkerParameters.RuntimeExtras?)
            // Kind 10 called MBridge's obfuscated binding-wrapper classes (a_2/d_2), which its
            // stand-in lacks; kinds 11-14 ran private lambdas of the Facebook SDK (gatekeeper and
            // app-settings refresh, custom-tab and native-app login results) that no public member
            // reaches.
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
                // c is the "still the current page" check of the caller (com.facebook.appevents.i).
                val isCurrent = c as Function0<*>
                val imageView = b as ImageView
                val scaleType = d as ImageView.ScaleType?
                if (isCurrent.invoke() as Boolean) {
                    // The scale type is assigned only when it differs from the current one. Layout
                    // and redraw are still requested either way while the check passes.
                    if (imageView.scaleType != scaleType) {
                        imageView.scaleType = scaleType
                    }
                    imageView.requestLayout()
                    imageView.invalidate()
                }
            }
            // Kind 23 gives the bridge, b and d to a PlaybackOwner that handles calls on a proxy
            // listener. It then calls queryMethod with the product type name and that listener,
            // with no parameter object.
            23 -> {
                val bridge = c as BillingClientBridge
                val productType = b
                val callback = d as Runnable?
                if (!CrashGuard.isDisabled(BillingClientBridge::class.java)) {
                    // If CrashGuard reports the bridge class disabled, nothing runs and d is never
                    // handed on. Otherwise any Throwable below goes to CrashGuard.handle for the
                    // class and the query is dropped.
                    try {
                        val listenerClass = bridge.listenerClass
                        val listener = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf<Class<*>>(listenerClass),
                            PlaybackOwner(bridge, productType, callback)
                        )
                        val clientClass = bridge.clientClass
                        val queryMethod = bridge.queryMethod
                        var clientInstance: Any? = null
                        // clientInstance stays null when the bridge object is disabled or reading
                        // it throws. That failure is recorded against the bridge, not the class,
                        // and the query is still invoked with a null receiver.
                        if (!CrashGuard.isDisabled(bridge)) {
                            try {
                                clientInstance = bridge.clientInstance
                            } catch (th: Throwable) {
                                CrashGuard.handle(bridge, th)
                            }
                        }
                        BillingReflection.invokeMethod(queryMethod, clientClass, clientInstance, productTypeName(productType), listener)
                    } catch (th2: Throwable) {
                        CrashGuard.handle(BillingClientBridge::class.java, th2)
                    }
                }
            }
            // Kind 24 builds a parameter object from the product type and queries only if that
            // succeeds. On any failure in the chain, queryListener is answered at once with a
            // ProductTypeResult holding just the product type.
            24 -> {
                val bridge = c as BillingClientBridge
                val listenerClass = bridge.listenerClass
                val productType = b
                val queryListener = d as ProductQueryListener
                if (!CrashGuard.isDisabled(BillingClientBridge::class.java)) {
                    try {
                        val builderClass = bridge.paramsBuilderClass
                        // Builds the query parameters reflectively; null when any step fails.
                        val queryParams: Any? = if (!CrashGuard.isDisabled(bridge)) {
                            try {
                                val paramsClass = bridge.paramsClass
                                // newBuilder is invoked with a null receiver on paramsClass, and
                                // each later step uses the previous result. A null builder or
                                // typedBuilder therefore ends the chain with null instead of
                                // throwing.
                                val builder = BillingReflection.invokeMethod(bridge.newBuilderMethod, paramsClass, null)
                                if (builder != null) {
                                    val typedBuilder = BillingReflection.invokeMethod(
                                        bridge.setTypeMethod,
                                        builderClass,
                                        builder,
                                        productTypeName(productType)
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
                                // A failure while building is recorded against the bridge and
                                // becomes null. That null leads to the immediate onResult reply
                                // rather than to the outer catch.
                                CrashGuard.handle(bridge, th3)
                                null
                            }
                        } else {
                            null
                        }
                        if (queryParams == null) {
                            queryListener.onResult(ProductTypeResult(productType))
                        } else {
                            // Here queryListener is not called directly. It goes, packed with
                            // productType, to the RevenueConfig handler behind the proxy.
                            val listener = Proxy.newProxyInstance(
                                listenerClass.classLoader,
                                arrayOf<Class<*>>(listenerClass),
                                RevenueConfig(bridge, arrayOf<Any?>(productType, queryListener), 3)
                            )
                            val clientClass = bridge.clientClass
                            val queryMethod = bridge.queryMethod
                            var clientInstance: Any? = null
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
                        CrashGuard.handle(BillingClientBridge::class.java, th6)
                    }
                }
            }
            // Kinds 25-27 called Vungle's obfuscated internals (Sdk.SDKError.Reason, util.s_2, the
            // downloader's h_2/k_2/d_2, model.i3_2, network.o), which its stand-in lacks.
            else -> throw IllegalArgumentException("h_2 kind $a is a library-internal lambda, not an app task")
        }
    }

    /**
     * The billing product type's name ("inapp"/"subs"): the type enum's type property, read
     * reflectively (the enum is the Facebook SDK's InAppPurchaseUtils.IAPProductType), or the
     * value itself when it is already a string.
     */
    private fun productTypeName(productType: Any?): String? {
        // Null and strings return at once; anything else goes through getType. If getType is
        // missing, throws or returns a non-String, the value's toString is lowercased, so an enum
        // constant SUBS without getType yields subs.
        if (productType == null || productType is String) return productType as String?
        return runCatching { productType.javaClass.getMethod("getType").invoke(productType) as String? }
            .getOrElse { productType.toString().lowercase() }
    }
}

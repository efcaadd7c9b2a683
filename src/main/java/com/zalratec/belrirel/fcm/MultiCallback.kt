/*
 * Implements several unrelated listener interfaces in one class, so a single object can be
 * registered as any of them. Only onApplyWindowInsets reads kind; the other methods ignore it and
 * forward or unpack their argument, toggle EpisodeIndexMapper.enabled, or do nothing. Each inset
 * branch sizes the view from the current insets and returns the same insets object, so nothing is
 * consumed and children still receive them.
 */
package com.zalratec.belrirel.fcm

import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.facebook.internal.n_2
import com.google.android.gms.tasks.OnFailureListener
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.utils.InitialMargin
import com.zalratec.belrirel.utils.WindowInsetsUtils
import com.tradplus.ads.base.network.response.ConfigResponse
import com.tradplus.ads.base.util.TPCollectionUtils
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay
import com.unity3d.services.ads.token.INativeTokenGeneratorListener
import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
import com.unity3d.services.core.webview.bridge.Invocation
import com.unity3d.services.core.webview.bridge.SharedInstances
import crashguard.CrashGuard
import indexing.EpisodeIndexMapper
import ads.AdCloseListener

/**
 * 按 [kind] 分派行为的通用回调实现
 */
class MultiCallback(val kind: Int) :
    OnFailureListener,
    AdCloseListener, OnApplyWindowInsetsListener, TPCollectionUtils.Mapper<Any, Any>, ActivityResultCallback<Any?>,
    IInvocationCallbackInvoker, n_2, INativeTokenGeneratorListener {

    override fun onFailure(exception: Exception) {
        exception.message
    }

    override fun onAdClosed() {
    }

    /**
     * Sets EpisodeIndexMapper.enabled to isVisible, but only while CrashGuard.isCrashing reports
     * false for that class; a Throwable from the set goes to CrashGuard.handle instead of reaching
     * the caller.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            if (!CrashGuard.isCrashing(EpisodeIndexMapper::class.java)) {
                try {
                    EpisodeIndexMapper.enabled.set(true)
                } catch (e: Throwable) {
                    CrashGuard.handle(EpisodeIndexMapper::class.java, e)
                }
            }
        } else {
            if (!CrashGuard.isCrashing(EpisodeIndexMapper::class.java)) {
                try {
                    EpisodeIndexMapper.enabled.set(false)
                } catch (e: Throwable) {
                    CrashGuard.handle(EpisodeIndexMapper::class.java, e)
                }
            }
        }
    }

    override fun invokeCallback(invocation: Invocation) {
        SharedInstances.a(invocation)
    }

    /**
     * An argument that is not a ConfigResponse.IntelligentStrategyAdUnit makes the cast throw
     * ClassCastException.
     */
    override fun map(adUnit: Any): Any {
        return (adUnit as ConfigResponse.IntelligentStrategyAdUnit).adUnitUid
    }

    /**
     * A null or non-ActivityResult argument makes the cast throw before the call.
     */
    override fun onActivityResult(activityResult: Any?) {
        FullScreenWebViewDisplay.m(activityResult as ActivityResult)
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Kinds 3 to 9 return from their own branch; any other kind takes the else branch and the
        // final return.
        when (kind) {
            3 -> {
                // Visible system-bar insets replace the padding on all four sides, so padding set
                // in layout is lost, and hidden bars give 0.
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                return insets
            }

            5 -> {
                // Only a view whose layout params carry margins gets the status-bar height as its
                // top margin. Reassigning layoutParams makes the view lay out again.
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                (v.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    it.topMargin = systemBars.top
                    v.layoutParams = it
                }
                return insets
            }

            6 -> {
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                val layoutParams = v.layoutParams
                // The view becomes exactly as tall as the status bar, e.g. a 24 px status bar
                // gives a 24 px view.
                layoutParams.height = systemBars.top
                v.layoutParams = layoutParams
                return insets
            }

            7 -> {
                // Insets that ignore visibility keep the space reserved while bars are hidden.
                // They are added to the padding from WindowInsetsUtils, not to the current
                // padding, which would stack the inset on every dispatch; the top keeps its
                // initial value.
                val systemBars =
                    insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
                val paddings = WindowInsetsUtils.getInitialPadding(v)
                v.setPadding(
                    paddings.paddingLeft + systemBars.left,
                    paddings.paddingTop,
                    paddings.paddingRight + systemBars.right,
                    paddings.paddingBottom + systemBars.bottom
                )

                val layoutParams = v.layoutParams
                val initialHeight = WindowInsetsUtils.getInitialHeight(v)
                // Only a fixed height grows; MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 are left
                // alone. Example: an initial 56 px plus a 48 px bottom inset gives 104 px.
                if (initialHeight > 0) {
                    layoutParams.height = initialHeight + systemBars.bottom
                    v.layoutParams = layoutParams
                }
                return insets
            }

            8 -> {
                // Mirrors kind 7 for the top edge: the status-bar height goes into top padding and
                // the fixed height, and bottom padding stays at its initial value.
                val systemBars =
                    insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
                val statusBars =
                    insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars())
                val paddings = WindowInsetsUtils.getInitialPadding(v)
                v.setPadding(
                    paddings.paddingLeft + systemBars.left,
                    paddings.paddingTop + statusBars.top,
                    paddings.paddingRight + systemBars.right,
                    paddings.paddingBottom
                )

                val layoutParams = v.layoutParams
                val initialHeight = WindowInsetsUtils.getInitialHeight(v)
                if (initialHeight > 0) {
                    layoutParams.height = initialHeight + statusBars.top
                    v.layoutParams = layoutParams
                }
                return insets
            }

            9 -> {
                // Unlike kind 8, getInsets counts only visible bars, so hiding them returns
                // padding and height to their initial values.
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                val paddings = WindowInsetsUtils.getInitialPadding(v)
                v.setPadding(
                    paddings.paddingLeft + systemBars.left,
                    paddings.paddingTop + statusBars.top,
                    paddings.paddingRight + systemBars.right,
                    paddings.paddingBottom
                )

                val layoutParams = v.layoutParams
                val initialHeight = WindowInsetsUtils.getInitialHeight(v)
                if (initialHeight > 0) {
                    layoutParams.height = initialHeight + statusBars.top
                    v.layoutParams = layoutParams
                }
                return insets
            }

            4 -> {
                val systemBars =
                    insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
                val lp = v.layoutParams as? ViewGroup.MarginLayoutParams
                if (lp != null) {
                    val margins = v.layoutParams as? ViewGroup.MarginLayoutParams
                    // 首次记录初始 margin 并缓存到 tag 中
                    val tagMargins = v.getTag(R.id.tag_initial_margin) as? InitialMargin
                    val initialMargins = tagMargins ?: InitialMargin(
                        margins?.leftMargin ?: 0,
                        margins?.topMargin ?: 0,
                        margins?.rightMargin ?: 0,
                        margins?.bottomMargin ?: 0
                    ).also {
                        v.setTag(R.id.tag_initial_margin, it)
                    }
                    lp.leftMargin = initialMargins.marginLeft
                    lp.topMargin = initialMargins.marginTop
                    // Only the right margin takes an inset: an initial right margin of 16 px with
                    // a 48 px bar on the right gives 64 px, and 16 px again once that inset is 0.
                    lp.rightMargin = initialMargins.marginRight + systemBars.right
                    lp.bottomMargin = initialMargins.marginBottom
                    v.layoutParams = lp
                }
                return insets
            }

            else -> {
                // Only top and bottom padding change; left and right keep their values.
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            }
        }

        return insets
    }

    override fun onReady(token: String) {
        InMemoryTokenStorage.a(token)
    }
}

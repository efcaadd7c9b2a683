/*
 * Serves many views through one View.OnClickListener, choosing a branch by the integer type fixed
 * at construction. target is cast to the class that branch expects, so a mismatched target and
 * type throws ClassCastException only when the click happens. Most branches forward target and
 * view to a static method of the target's class. The dialog and activity branches close their
 * target and then report the click through SensorsDataAutoTrackHelper.trackViewOnClick. Any type
 * outside 0 to 27 falls to the TingShuGuide branch.
 */
package app.ui.listener

import android.text.TextUtils
import android.view.View
import android.widget.PopupWindow
import com.facebook.internal.WebDialog
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView
import com.zalratec.belrirel.dialog.CheckListDialog
import com.zalratec.belrirel.dialog.SpeakerDialog
import com.zalratec.belrirel.dialog.CacheDialog
import com.zalratec.belrirel.dialog.RatingDialog
import com.zalratec.belrirel.dialog.MusicListDialog
import com.zalratec.belrirel.page.setting.TingShuGuide
import com.zalratec.belrirel.ui.activity.ActivityCallbacks
import com.zalratec.belrirel.ui.activity.AnimationStateListener
import com.zalratec.belrirel.ui.activity.H5Ac
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tp.adx.sdk.InnerMediaVideoMgr
import com.tp.adx.sdk.InnerNativeMgr
import com.tp.adx.sdk.InnerSplashMgr
import com.tp.adx.sdk.common.GlobalInner
import com.vungle.ads.internal.ui.view.n_2
import ads.inter.s_2
import java.lang.ref.WeakReference

class DispatchClickListener(val target: Any, val type: Int) : View.OnClickListener {
    /**
     * view may be null, and it is passed unchanged to every handler and tracking call.
     */
    override fun onClick(view: View?) {
        when (type) {
            // Types 0 to 12, 17 and 18 only forward to a static method and never call
            // trackViewOnClick here.
            0 -> {
                ComponentButton.a(target as ComponentButton, view)
            }
            1 -> {
                ComponentFrameLayout.a(target as ComponentFrameLayout, view)
            }
            2 -> {
                ComponentGridView.a(target as ComponentGridView, view)
            }
            3 -> {
                ComponentHorizontalScrollView.a(target as ComponentHorizontalScrollView, view)
            }
            4 -> {
                ComponentImageView.a(target as ComponentImageView, view)
            }
            5 -> {
                ComponentInduceClickView.a(target as ComponentInduceClickView, view)
            }
            6 -> {
                ComponentLinearLayout.a(target as ComponentLinearLayout, view)
            }
            7 -> {
                ComponentListView.a(target as ComponentListView, view)
            }
            8 -> {
                ComponentRelativeLayout.a(target as ComponentRelativeLayout, view)
            }
            9 -> {
                ComponentScrollView.a(target as ComponentScrollView, view)
            }
            10 -> {
                ComponentTextView.a(target as ComponentTextView, view)
            }
            11 -> {
                n_2.a(target as n_2, view)
            }
            12 -> {
                ComponentWebView.a(target as ComponentWebView, view)
            }
            13 -> {
                (target as H5Ac).finish()
                // The activity is finished before the click is tracked.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Types 14 and 15 run identical code.
            14 -> {
                (target as AnimationStateListener).activity.onHelpMenuClick()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            15 -> {
                (target as AnimationStateListener).activity.onHelpMenuClick()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            16 -> {
                (target as WebDialog).cancel()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            17 -> {
                MoreOfferContainerView.c(target as MoreOfferContainerView, view)
            }
            18 -> {
                SoundImageView.b(target as SoundImageView, view)
            }
            19 -> {
                (target as MusicListDialog).dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            20 -> {
                (target as CheckListDialog).dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            21 -> {
                val dialog = target as CacheDialog
                // The first argument is read_list_down_click when cacheEnabled is true and
                // audio_play_down_click otherwise, followed by act and close. The event is sent
                // before the dialog is dismissed.
                kotlin.collections.n_2.v(
                    if (dialog.cacheEnabled) "read_list_down_click" else "audio_play_down_click",
                    "act",
                    "close"
                )
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            22 -> {
                val dialog = target as RatingDialog
                // Sends pop_good_click, close, close, then dismisses.
                kotlin.collections.n_2.v("pop_good_click", "close", "close")
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            23 -> {
                (target as SpeakerDialog).dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            24 -> {
                // Only records the click; target is never used.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            25 -> {
                val mgr = target as InnerMediaVideoMgr
                // Does nothing unless j.ext is non-null with a non-empty aboutAdvertiserLink, and
                // GlobalInner holds an activity that is not finishing.
                if (mgr.j.ext != null && !TextUtils.isEmpty(mgr.j.ext.aboutAdvertiserLink)) {
                    val activity = GlobalInner.getInstance().activity
                    if (activity != null) {
                        // The same WeakReference is checked here and also passed, with mgr, to
                        // i6.n_2.
                        val reference = WeakReference(activity)
                        if (reference.get() != null && !reference.get()!!.isFinishing) {
                            // Any popup already stored in C is dismissed before the new one
                            // replaces it, so this path leaves at most one open.
                            val window: PopupWindow? = mgr.C
                            window?.dismiss()
                            // replaces the advertiser info popup and shows it anchored to the ad view
                            val popup = s_2(activity, mgr.B, i6.n_2(mgr, reference), mgr.j.ext.advertiserinfo)
                            mgr.C = popup
                            popup.a(mgr.B)
                        }
                    }
                }
            }
            // Types 26 and 27 hand the view to the manager and skip click tracking.
            26 -> {
                (target as InnerNativeMgr).c(view)
            }
            27 -> {
                (target as InnerSplashMgr).b(view)
            }
            else -> {
                val guideListener = (target as TingShuGuide).callback
                // hideGuide runs only when callback is set, and the cast requires it to be an
                // ActivityCallbacks. Tracking runs in either case.
                if (guideListener != null) {
                    (guideListener as ActivityCallbacks).hideGuide()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}

/*
 * Runs one of many unrelated deferred actions, chosen by taskId, using target and arg as the
 * receiver and the single argument of that action. run() casts both values to the types the chosen
 * branch expects, so a wrong pairing throws ClassCastException, and a non-null cast also throws on
 * null. Most branches forward straight to a listener or helper. A few hold their own logic:
 * power-saving dialog checks, saving a playback record, UI tree upload with an MD5 change check,
 * and impression counting for native and splash ads. Branches guarded by CrashGuard return early
 * when their class is disabled and record any throwable instead of letting it escape run().
 */
package com.mbridge.msdk.config.component.info.provider.subprovider

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.graphics.Bitmap
import android.content.Context
import com.facebook.AccessToken
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.FacebookSdk
import com.mbridge.msdk.config.component.wei.WeiCpt
import com.mbridge.msdk.setting.i
import com.zalratec.belrirel.beans.video.PlayletPlaybackRecord
import com.zalratec.belrirel.dao.PlayletPlaybackRecordDao
import com.zalratec.belrirel.dialog.PowerSavingDialog
import com.zalratec.belrirel.ui.video.ViewPagerMediaHolder
import com.zalratec.belrirel.ui.video.category.PlayletDramaItemUi
import com.zalratec.belrirel.ui.video.category.VideoCategoryActivity
import com.zalratec.belrirel.ui.video.detail.VideoDetailActivity
import com.zalratec.belrirel.utils.ActivityIdleHandler
import com.zalratec.belrirel.utils.AppUtils
import com.zalratec.belrirel.utils.DeviceUtil
import com.zalratec.belrirel.utils.LifecycleUtils
import com.zalratec.belrirel.video.PlayletPlaybackStore
import com.zalratec.video.playerkit.api.model.PlaybackStartReason
import com.zalratec.video.playerkit.ui.host.BasePlayerHolder
import com.tiktok.appevents.TTAppEventLogger
import com.tp.adx.sdk.InnerNativeMgr
import com.tp.adx.sdk.InnerSplashMgr
import com.tp.adx.sdk.bean.TPNativeInfo
import com.tp.adx.sdk.common.InnerTaskManager
import com.tp.common.InnerImpressionUtils
import com.tp.vast.VastManager
import com.tradplus.ads.mgr.AdShareMgr
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.InitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.facebook.appevents.InternalAppEventsLogger
import com.facebook.appevents.codeless.ViewIndexer
import java.util.TimerTask
import app.indexing.UiTreeIndexer
import app.dialogs.DispatchHolder
import app.playback.PlaybackController
import ads.inter.FeedbackNormaPresenter
import offline.OfflinePackCallback
import offline.OfflinePackEvent
import offline.OfflinePackState
import app.anim.HideBarsTask
import metadata.EditTextHelper
import crashguard.CrashGuard
import splash.SplashProgressBar
import tracking.ItemFeedbackBridge
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Timer

/**
 * The selector and the two untyped values are fixed at construction, so every call to run() on one
 * instance repeats the same branch with the same objects.
 */
class DispatchRunnable(
    val taskId: Int,
    val target: Any?,
    val arg: Any?,
) : Runnable {
    override fun run() {
        // Casts to a nullable type let null through to the callee, while non-null casts such as
        // target as WeiCpt throw when the value is null.
        when (taskId) {
            // Branches 0 through 6 only forward target and arg to calls on the named types; in
            // branch 6 arg is passed first and target second.
            0 -> a_2.a(
                target as a_2?,
                arg as com.mbridge.msdk.config.component.info.provider.listener.a_2?
            )
            1 -> e_2.b(
                target as e_2?,
                arg as com.mbridge.msdk.config.component.info.provider.listener.a_2?
            )
            2 -> e_2.a(target as e_2?, arg as Context?)
            3 -> (target as WeiCpt).setModel(arg as com.mbridge.msdk.config.component.wei.model.a_2?)
            4 -> com.mbridge.msdk.config.dynamic.utils.image.b_2.b(target as Array<Bitmap>?, arg as ImageView?)
            5 -> com.mbridge.msdk.config.dynamic.utils.image.b_2.i(
                target as ImageView?,
                arg as com.mbridge.msdk.video.dynview.shape.a_2?
            )
            6 -> i.a(arg as String?, target as i?)
            7 -> {
                val dialog: PowerSavingDialog = target as PowerSavingDialog
                val activity = arg as Activity?
                if (dialog.active) {
                    // refresh() runs before the check, so checkPowerSave sees the refreshed device
                    // state.
                    DeviceUtil.instance.refresh()
                    // Only a result of exactly 1 counts as power saving; any other value leaves
                    // the dialog untouched.
                    val isPowerSaverMode =
                        DeviceUtil.checkPowerSave(activity) == 1

                    if (isPowerSaverMode) {
                        dialog.context
                        // The event is tracked whenever power saving is detected, even if the
                        // dialog is no longer showing.
                        AppUtils.trackEvent("audio_play_power_suc", null)
                    }

                    // Checking isShowing avoids dismissing a dialog that is already closed.
                    if (isPowerSaverMode && dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            }

            8 -> {
                // The activity is held weakly, so this runnable does not keep it alive, and get()
                // may return null once the activity is collected.
                val activityWeak: WeakReference<Activity?> = target as WeakReference<Activity?>
                val task: androidx.core.animation.a_2? = arg as androidx.core.animation.a_2?

                val activity: Activity? = activityWeak.get()
                // The idle handler is added only when the activity is resumed; otherwise the task
                // is dropped and this branch does not retry it.
                if (LifecycleUtils.isActivityResumed(activity)) {
                    // Looper.getQueue() needs API 23 or later; the handler runs when the main
                    // queue next goes idle, and it receives the weak reference rather than the
                    // activity.
                    Looper.getMainLooper().getQueue().addIdleHandler(
                        ActivityIdleHandler(
                            activityWeak,
                            task
                        )
                    )
                }
            }

            9 -> {
                val videoId = target as String?
                val record: PlayletPlaybackRecord? = arg as PlayletPlaybackRecord?
                val DAO: PlayletPlaybackRecordDao = DispatchHolder.getSession()
                    .getPlayletPlaybackRecordDao()
                // A null videoId skips the delete, but the record is still written.
                if (videoId != null) {
                    // Records matching the video id are deleted before the insert, so repeated
                    // saves for one video do not leave earlier rows beside the new one.
                    PlayletPlaybackStore.deleteByVideoId(DAO, videoId)
                }
                DAO.insertOrReplace(record)
            }

            // Branches 10 to 18 forward arg to one SDK callback each; branches 15 and 16 call the
            // listener held by the ShowOperationState rather than the target itself.
            10 -> (target as TTAppEventLogger).flush(arg as TTAppEventLogger.FlushReason)
            11 -> (target as AdShareMgr).setAdContainer(arg as ViewGroup?)
            12 -> (target as IUnityAdsLoadListener).onUnityAdsAdLoaded(arg as String?)
            13 -> (target as BiddingBaseManager).onSignalsCollected(arg as BiddingSignals?)
            14 -> (target as BiddingBaseManager).onSignalsCollectionFailed(arg as String?)
            15 -> (target as ShowOperationState).listener.onUnityAdsShowStart(arg as String?)
            16 -> (target as ShowOperationState).let {
                // The placement id comes from the state object, so arg carries only the completion
                // state.
                it.listener.onUnityAdsShowComplete(it.placementId, arg as UnityAds.UnityAdsShowCompletionState?)
            }

            // The failure is reported with arg as the message and 0 as the second argument.
            17 -> (target as InitializationListener).onSdkInitializationFailed(arg as String?, 0)
            // The error kind is always INTERNAL_ERROR here; arg supplies only the message.
            18 -> (target as IUnityAdsInitializationListener).onInitializationFailed(
                UnityAds.UnityAdsInitializationError.INTERNAL_ERROR, arg as String?
            )
            19 -> {
                val controller = target as PlaybackController
                val holder: BasePlayerHolder = arg as ViewPagerMediaHolder
                val wasPlaying = ViewPagerMediaHolder.DEFAULT_POSITION
                // Playback starts for the holder's itemId with USER_TAP as the reason, using the
                // controller passed as target.
                controller.play(holder.itemId, PlaybackStartReason.USER_TAP)
            }

            20 -> {
                val holder = target as ViewPagerMediaHolder
                val onClick = arg as ((Boolean) -> Unit)?
                holder.pendingTapRunnable = null
                // A null callback throws here, and this branch always passes false.
                onClick!!.invoke(false)
            }
            21 -> {
                val viewPagerMediaHolder = target as ViewPagerMediaHolder
                // retryItemId must be non-null, or the retry call below throws at its !!.
                val retryItemId = arg as String?
                val retryWasPlaying = ViewPagerMediaHolder.DEFAULT_POSITION

                viewPagerMediaHolder.logState("")
                // Retries the given item with the RETRY reason.
                viewPagerMediaHolder.playbackController.retry(
                    retryItemId!!,
                    PlaybackStartReason.RETRY
                )
            }

            22 -> {
                val context = target as VideoCategoryActivity
                val drama = arg as PlayletDramaItemUi
                // The detail screen is started from the category activity itself, with the drama's
                // id and fixed values for the remaining parameters.
                context.startActivity(
                    VideoDetailActivity.createIntent(
                        context,
                        drama.id,
                        drama.id,
                        0,
                        -1L,
                        false
                    )
                )
            }

            23 -> {
                val contentView = target as View?
                val helper = arg as EditTextHelper?

                if (CrashGuard.isDisabled(EditTextHelper::class.java)) {
                    return
                }

                try {
                    // Views that are not EditText are ignored, so helper only has to be non-null
                    // when the view is an EditText.
                    if (contentView is EditText) {
                        helper!!.onEditTextAttached(contentView)
                    }
                } catch (throwable: Throwable) {
                    // Any throwable, including errors, is recorded against EditTextHelper instead
                    // of escaping run().
                    CrashGuard.record(EditTextHelper::class.java, throwable)
                }
            }

            24 -> {
                val eventName = target as String?
                val parameters = arg as Bundle?

                if (CrashGuard.isDisabled(InternalAppEventsLogger::class.java)) {
                    return
                }

                try {
                    // Each run builds a new InternalAppEventsLogger from the application context;
                    // eventName and parameters may be null, as their casts allow.
                    val context = FacebookSdk.getApplicationContext()
                    InternalAppEventsLogger(context, null).logEvent(eventName, parameters)
                } catch (throwable: Throwable) {
                    CrashGuard.record(InternalAppEventsLogger::class.java, throwable)
                }
            }

            25 -> {
                val indexer = target as UiTreeIndexer?
                val task = arg as TimerTask?

                if (CrashGuard.isDisabled(UiTreeIndexer::class.java)) {
                    return
                }

                try {
                    // The old timer is cancelled before a new one is created, so this branch
                    // leaves the indexer with only the timer it started.
                    val currentTimer = indexer!!.timer
                    currentTimer?.cancel()
                    // Clearing lastUploadedTree means the next tree compared in branch 26 cannot
                    // match it, so that tree is uploaded even if it is unchanged.
                    indexer.lastUploadedTree = null
                    val nextTimer = Timer()
                    // The task runs at once and then every 1000 ms at a fixed rate; a null task
                    // throws at the !!.
                    nextTimer.scheduleAtFixedRate(task!!, 0L, 1000L)
                    indexer.timer = nextTimer
                } catch (ignored: Exception) {
                } catch (throwable: Throwable) {
                    // Exceptions are caught by the first handler and dropped, so only Throwables
                    // that are not Exceptions, such as errors, reach CrashGuard.record.
                    CrashGuard.record(UiTreeIndexer::class.java, throwable)
                }
            }

            26 -> {
                val tree = target as String?
                val indexer = arg as UiTreeIndexer?

                if (CrashGuard.isDisabled(UiTreeIndexer::class.java)) {
                    return
                }

                try {
                    // The tree is hashed as its UTF-8 bytes; a null tree throws here, and the
                    // throwable is recorded below.
                    val treeBytes = tree!!.toByteArray(Charsets.UTF_8)
                    val treeHash: String? = run {
                        try {
                            // If MD5 is unavailable the hash is null, and a null hash always leads
                            // to an upload below.
                            val digest = MessageDigest.getInstance("MD5")
                            digest.update(treeBytes)
                            val hashBytes = digest.digest()
                            val output = StringBuilder()
                            for (value in hashBytes) {
                                // Each byte becomes two lowercase hex digits, high nibble first.
                                // For the byte -1, toInt() gives -1, shr 4 keeps -1, and the mask
                                // with 15 yields 15, so the byte appends ff. A 16-byte digest
                                // therefore gives 32 characters.
                                output.append((value.toInt() shr 4 and 15).toString(16))
                                output.append((value.toInt() and 15).toString(16))
                            }
                            output.toString()
                        } catch (noSuchAlgorithmException: NoSuchAlgorithmException) {
                            null
                        }
                    }

                    val currentAccessToken = AccessToken.Companion
                    val accessToken = AccessToken.getCurrentAccessToken()

                    // The upload is skipped only when the hash equals the last uploaded one.
                    if (treeHash == null || treeHash != indexer!!.lastUploadedTree) {
                        val wrappedTree =
                            ViewIndexer.buildAppIndexingRequest(tree, accessToken, FacebookSdk.getApplicationId(), "app_indexing")
                        indexer!!.onTreeUploaded(wrappedTree, treeHash)
                    }
                } catch (throwable: Throwable) {
                    CrashGuard.record(UiTreeIndexer::class.java, throwable)
                }
            }

            27 -> {
                val currentNativeController = target as InnerNativeMgr
                val view = arg as ViewGroup?
                val nativeInfo =
                    currentNativeController.p
                // imgAsset stays null when p is null or no matching asset has an image, and
                // isCover then receives 0 for both width and height.
                var imgAsset: TPNativeInfo.Asset.Img? = null
                // Prefer the image of asset 201, else the one of asset 203.
                if (nativeInfo != null) {
                    val assets =
                        nativeInfo.assets
                    for (asset in assets) {
                        if (201 == asset.id && asset.img != null) {
                            imgAsset =
                                asset.img
                            break
                        }
                    }
                    if (imgAsset == null) {
                        for (asset in assets) {
                            if (203 == asset.id && asset.img != null) {
                                imgAsset =
                                    asset.img
                                break
                            }
                        }
                    }
                }
                // When needViewVisible(l) is true and a(view) returns false, a(view) is simply
                // called again, and this pass does no cover check and no counting.
                val needViewVisible = InnerImpressionUtils.needViewVisible(currentNativeController.l)
                if (needViewVisible && !currentNativeController.a(view as View?)) {
                    currentNativeController.a(view)
                } else {
                    val isCover = InnerImpressionUtils.isCover(
                        view,
                        currentNativeController.l,
                        if (imgAsset != null) imgAsset.w else 0,
                        if (imgAsset != null) imgAsset.h else 0
                    )
                    // A covered view goes back to a(view) without changing x.
                    if (isCover) {
                        currentNativeController.a(view)
                    } else {
                        // x grows once per uncovered pass. If getValidCount(l) returns 2, the
                        // first such pass moves x to 1 and calls a(view), and the second moves it
                        // to 2 and runs the impression steps.
                        currentNativeController.x++
                        if (currentNativeController.x >= InnerImpressionUtils.getValidCount(currentNativeController.l)) {
                            // The view is stored in w and HideBarsTask with 7 is posted to the
                            // main thread before any reports are sent.
                            currentNativeController.w = view
                            InnerTaskManager.getInstance().runOnMainThread(
                                HideBarsTask(
                                    currentNativeController,
                                    7
                                )
                            )
                            val m = currentNativeController.m
                            // m and e may be null, and their calls are then skipped; the tracking
                            // and reporting calls between them always run.
                            m?.sendShowEndAd(1)
                            ItemFeedbackBridge.getDefault()
                            ItemFeedbackBridge.trackVastImpression(currentNativeController.o.vastVideoConfig)
                            // The vastVideoConfig from o feeds both the VAST impression tracking
                            // and the media URL passed to reportImpression.
                            FeedbackNormaPresenter.reportImpression(
                                currentNativeController.n,
                                currentNativeController.m,
                                VastManager.getVastNetworkMediaUrl(currentNativeController.o.vastVideoConfig)
                            )
                            val e = currentNativeController.e
                            e?.onAdImpression()
                        } else {
                            currentNativeController.a(view)
                        }
                    }
                }
            }

            28 -> {
                // Follows branch 27 for InnerSplashMgr: q supplies the assets, m is what
                // InnerImpressionUtils receives, C is incremented and B stores the view.
                val splashController = target as InnerSplashMgr
                val view = arg as ViewGroup?
                val campaign = splashController.q
                var imgAsset: TPNativeInfo.Asset.Img? = null
                // Prefer the image of asset 201, else the one of asset 203.
                if (campaign != null) {
                    val assets =
                        campaign.assets
                    for (asset in assets) {
                        if (201 == asset.id && asset.img != null) {
                            imgAsset=
                                asset.img
                            break
                        }
                    }
                    if (imgAsset == null) {
                        for (asset in assets) {
                            if (203 == asset.id && asset.img != null) {
                                imgAsset=
                                    asset.img
                                break
                            }
                        }
                    }
                }
                val needViewVisible = InnerImpressionUtils.needViewVisible(splashController.m)
                if (needViewVisible && !splashController.a(view as View?)) {
                    splashController.a(view)
                } else {
                    val isCover = InnerImpressionUtils.isCover(
                        view,
                        splashController.m,
                        if (imgAsset != null) imgAsset.w else 0,
                        if (imgAsset != null) imgAsset.h else 0
                    )
                    if (isCover) {
                        splashController.a(view)
                    } else {
                        splashController.C++
                        if (splashController.C >= InnerImpressionUtils.getValidCount(splashController.m)) {
                            splashController.B = view
                            // Any Exception from creating, preparing or showing the
                            // SplashProgressBar is swallowed, so the impression reports below
                            // still run.
                            val splashProgressBar = splashController.k
                            if (splashProgressBar != null) {
                                try {
                                    val progressBar = SplashProgressBar.create(splashProgressBar)
                                    progressBar.prepare()
                                    progressBar.show()
                                } catch (ignored: Exception) {
                                }
                            }
                            val g = splashController.n
                            g?.sendShowEndAd(1)
                            ItemFeedbackBridge.getDefault()
                            // d() is called twice, once for tracking and once for the media URL.
                            ItemFeedbackBridge.trackVastImpression(splashController.d())
                            FeedbackNormaPresenter.reportImpression(
                                splashController.o,
                                splashController.n,
                                VastManager.getVastNetworkMediaUrl(splashController.d())
                            )
                            val e = splashController.e
                            e?.onAdImpression()
                        } else {
                            splashController.a(view)
                        }
                    }
                }
            }

            else -> {
                // Any taskId not matched above, including negatives and values above 28, lands
                // here, so target must then be an OfflinePackCallback or null.
                val callback = target as OfflinePackCallback?
                val productType = arg

                if (CrashGuard.isDisabled(OfflinePackState::class.java)) {
                    return
                }

                try {
                    // arg is passed to OfflinePackEvent as it is, without a cast; a null callback
                    // throws, and that throwable is recorded under OfflinePackState.
                    callback!!.onEvent(OfflinePackEvent(productType))
                } catch (throwable: Throwable) {
                    CrashGuard.record(OfflinePackState::class.java, throwable)
                }
            }
        }
    }
}

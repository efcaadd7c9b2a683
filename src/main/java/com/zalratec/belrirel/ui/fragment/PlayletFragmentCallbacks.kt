/*
 * Serves several fragments with one object. Each interface method casts the held BaseFragment to
 * the type it needs: PlayletRecommendFragment for activity results, IHearFragment for arrangement
 * choices, MajorFragment for banner taps and LeibieFragment for filter taps. If a different
 * fragment type is held, the method fails at the cast with ClassCastException. onPlayletItemClick
 * is the exception, because it only reads the context. The activity-result path rebuilds a
 * PlayletDetailResult from intent extras, then either reselects the current page or passes the
 * result to a coroutine.
 */
package com.zalratec.belrirel.ui.fragment

import androidx.activity.result.ActivityResult
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import callback.SelectionCallback
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.base.BaseFragment
import com.zalratec.belrirel.beans.major.MajorBanner
import com.zalratec.belrirel.beans.video.PlayletDetailResult
import com.zalratec.belrirel.beans.video.PlayletRankingResult
import com.zalratec.belrirel.ui.activity.BookInfoActivity
import com.zalratec.belrirel.ui.activity.H5Ac
import com.zalratec.belrirel.dialog.OnItemSelectListener
import com.zalratec.belrirel.hearutil.PrefsHelper
import com.zalratec.video.playerkit.api.model.PlaybackStartReason
import events.ArrangeTypeChangedEvent
import kotlinx.coroutines.launch
import listener.SelectionListener
import listeners.EosItem
import app.video.category.Option
import app.video.category.PlayletCategoryHelper
import com.zalratec.belrirel.ui.video.category.PlayletFilterSelection
import com.zalratec.belrirel.ui.video.category.VideoCategoryActivity
import org.greenrobot.eventbus.EventBus

class PlayletFragmentCallbacks(
    val fragment: BaseFragment<*>
) : ActivityResultCallback<Any?>, OnItemSelectListener, SelectionListener, SelectionCallback, EosItem {
    override fun onActivityResult(activityResult: Any?) {
        val recommendFragment = fragment as PlayletRecommendFragment
        val result: ActivityResult = activityResult as ActivityResult
        // Cleared before any branch, so the pager is marked not ready whichever path follows.
        recommendFragment.pagerReady = false
        result.resultCode
        recommendFragment.describeCurrentPlayback()
        result.data
        val data = result.data
        val detailResult: PlayletDetailResult?
        if (data != null) {
            // Absent extras become "", so the isBlank checks cover both missing and empty values.
            var videoId = data.getStringExtra("result_video_id") ?: ""
            var episodeId = data.getStringExtra("result_episode_id") ?: ""
            val useSourceProgressFallback = data.getBooleanExtra("result_use_source_progress_fallback", false)
            // For example, videoId "v1" with a blank episodeId is kept only when the
            // source-progress fallback is true.
            if (videoId.isBlank() || (episodeId.isBlank() && !useSourceProgressFallback)) {
                detailResult = null
            } else {
                var sourceVideoId = data.getStringExtra("result_source_video_id") ?: ""
                // A blank source video id defaults to the returned videoId.
                if (sourceVideoId.isBlank()) {
                    sourceVideoId = videoId
                }
                var recommendedId = data.getStringExtra("result_last_recommended_video_id") ?: ""
                // The defaults are episode 1, position and duration 0, not liked and a like count
                // of 0.
                val episodeNumber = data.getIntExtra("result_episode_number", 1)
                val positionMs = data.getLongExtra("result_position_ms", 0)
                val durationMs = data.getLongExtra("result_duration_ms", 0)
                val isLiked = data.getBooleanExtra("result_is_liked", false)
                val likeCount = data.getIntExtra("result_like_count", 0)
                detailResult = PlayletDetailResult(videoId, sourceVideoId, recommendedId, episodeNumber, episodeId, positionMs, durationMs, isLiked, likeCount, useSourceProgressFallback)
            }
        } else {
            detailResult = null
        }
        if (detailResult != null) {
            detailResult.useSourceProgressFallback
        }
        if (detailResult != null) {
            detailResult.videoId
        }
        if (detailResult != null) {
            detailResult.sourceVideoId
        }
        if (detailResult != null) {
            detailResult.episodeNumber
        }
        if (detailResult != null) {
            detailResult.positionMs
        }
        if (detailResult != null) {
            detailResult.durationMs
        }
        // With no usable result, the pager's current item is reselected with FOREGROUND_RESUME,
        // but only when there is a binding and the lifecycle is at least RESUMED.
        if (detailResult == null) {
            recommendFragment.describeCurrentPlayback()
            if (recommendFragment.binding != null && recommendFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                recommendFragment.onPageSelected(recommendFragment.binding!!.viewPager.currentItem, false, PlaybackStartReason.FOREGROUND_RESUME)
                return
            }
            return
        }
        // A valid result is dropped when the view binding no longer exists.
        if (recommendFragment.binding == null) {
            return
        }
        detailResult.videoId
        detailResult.sourceVideoId
        detailResult.episodeNumber
        detailResult.positionMs
        detailResult.durationMs
        detailResult.useSourceProgressFallback
        // Runs on the view lifecycle scope, so the handling is cancelled if the fragment's view is
        // destroyed.
        recommendFragment.viewLifecycleOwner.lifecycleScope.launch(
            block = PlayletRecommendFragmentHandleDetailResultClosure(recommendFragment, detailResult)
        )
    }

    override fun onSelect(i1: Int) {
        val iHearFragment = fragment as IHearFragment
        // Choices 0 and 1 store ARRANGETYPE, post a changed ArrangeTypeChangedEvent and close
        // checkListDialog. Other values leave the dialog open.
        if (i1 == 0) {
            PrefsHelper.getInstance(TingShuApp.appContext).putInt("ARRANGETYPE", 0)
            val eventBus = EventBus.getDefault()
            val arrangeTypeChangedEvent = ArrangeTypeChangedEvent()
            arrangeTypeChangedEvent.changed = true
            eventBus.post(arrangeTypeChangedEvent)
            iHearFragment.checkListDialog.dismiss()
            return
        }
        if (i1 != 1) {
            return
        }
        PrefsHelper.getInstance(TingShuApp.appContext).putInt("ARRANGETYPE", 1)
        val eventBus = EventBus.getDefault()
        val arrangeTypeChangedEvent = ArrangeTypeChangedEvent()
        arrangeTypeChangedEvent.changed = true
        eventBus.post(arrangeTypeChangedEvent)
        iHearFragment.checkListDialog.dismiss()
    }

    /**
     * Banner tap on the home page: a web address opens in H5Ac, anything else is a book id.
     */
    override fun onPageClick(clickedView: View, position: Int) {
        val majorFragment = fragment as MajorFragment
        // An out-of-range position, a non-MajorBanner entry, a null url or a null context all end
        // the tap silently.
        val banner = majorFragment.bannerList?.getOrNull(position) as? MajorBanner ?: return
        val url = banner.b_url ?: return
        val context = majorFragment.context ?: return
        // The prefix test is case-sensitive, and it also matches "https" addresses.
        if (url.startsWith("http")) {
            val intent = Intent(context, H5Ac::class.java)
            intent.putExtra("link", url)
            context.startActivity(intent)
        } else {
            BookInfoActivity.start(context, url, "", "banner")
        }
    }

    override fun onPlayletItemClick(item: PlayletRankingResult.Item) {
        val context = fragment.context ?: return
        // Runs the runnable directly on the calling thread instead of posting it. The tap is
        // ignored when the fragment has no context.
        ShelfUpdateRunnable(3, context, item).run()
    }

    /**
     * Drama filter tap in the category page: opens the drama list for that category or tag.
     */
    override fun onOptionClick(item: Option) {
        val leibieFragment = fragment as LeibieFragment
        // Taps are ignored until the classification list has supplied a filter group.
        val group = leibieFragment.filterGroup ?: return
        val context = leibieFragment.context ?: return
        val intent = Intent(context, VideoCategoryActivity::class.java)
        intent.putExtra("extra_filter_group", group)
        // The selection starts from a new PlayletFilterSelection with only the tapped kind and
        // option applied.
        intent.putExtra("extra_selection", PlayletCategoryHelper.selectFilter(PlayletFilterSelection(), item.kind, item.option))
        intent.putExtra("extra_selected_position", item.position)
        context.startActivity(intent)
    }
}

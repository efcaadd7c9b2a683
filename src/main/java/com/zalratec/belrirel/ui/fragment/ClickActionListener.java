/*
 * Handles two kinds of popup click, chosen by the action code. Code 0 treats the pair as an
 * IHearFragment and a CollectFragment that may be null: it reports a refresh event, posts a
 * CollectUpdateEvent on the default EventBus and closes the fragment's popup. Any other code
 * treats the pair as a PlayletHistoryShelfItem and a PopupWindow, saves the item as a favorite and
 * closes that popup. Both paths end by passing the clicked view to SensorsDataAutoTrackHelper.
 */
package com.zalratec.belrirel.ui.fragment;

import android.view.View;
import android.widget.PopupWindow;

import org.greenrobot.eventbus.EventBus;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.beans.video.PlayletFavoriteState;
import com.zalratec.belrirel.beans.video.PlayletHistoryShelfItem;
import com.zalratec.belrirel.utils.ToastUtils;
import com.zalratec.belrirel.video.PlayletFavoriteLimitReachedException;
import com.zalratec.belrirel.video.PlayletFavoriteStore;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import events.CollectUpdateEvent;

/** Click listener for the refresh action of {@link IHearFragment} and for favoriting a history shelf item. */
public final class ClickActionListener implements View.OnClickListener {

    /**
     * Only 0 is special, so every other value takes the favorite path.
     */
    public final int action;
    /**
     * Cast in onClick to IHearFragment or PlayletHistoryShelfItem depending on action, so a
     * mismatched pair throws ClassCastException on click.
     */
    public final Object fragment;
    public final Object extra;

    public ClickActionListener(int action, Object fragment, Object extra) {
        this.action = action;
        this.fragment = fragment;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                IHearFragment ihear = (IHearFragment) fragment;
                CollectFragment collectFragment = (CollectFragment) extra;
                // A null CollectFragment takes the second argument set, the same as a non-book
                // one.
                if (collectFragment != null && collectFragment.isBookType) {
                    kotlin.collections.n_2.w("home_wt_click_other", "act_xs", "refresh", "pg", "xs");
                } else {
                    kotlin.collections.n_2.w("home_wt_click_other", "act_dj", "refresh", "pg", "dj");
                }
                EventBus.getDefault().post(new CollectUpdateEvent());
                PopupWindow popupWindow = ihear.popupWindow;
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            default:
                PlayletHistoryShelfItem item2 = (PlayletHistoryShelfItem) fragment;
                PopupWindow popupWindow2 = (PopupWindow) extra;
                try {
                    // The two trailing arguments come from separate System.currentTimeMillis()
                    // readings, so they may differ slightly.
                    PlayletFavoriteStore.saveFavorite(new PlayletFavoriteState(
                            item2.getVideoId(), item2.getTitle(), item2.getCoverUrl(), "",
                            item2.getTotalEpisodes(), item2.getEpisodeNumber(),
                            item2.getPositionMs(), System.currentTimeMillis(),
                            System.currentTimeMillis()));
                    ToastUtils.showToastRes(R.string.collectdonw);
                } catch (PlayletFavoriteLimitReachedException limitReached) {
                    ToastUtils.showToastRes(R.string.str_video_collection_full);
                }
                // Runs after either toast, so the popup closes whether or not the save succeeded.
                popupWindow2.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
        }
    }
}

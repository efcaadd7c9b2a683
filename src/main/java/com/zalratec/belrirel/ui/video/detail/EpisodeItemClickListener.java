/*
 * Handles taps in the episode dialog's two lists. Action 0 treats the pair as an
 * EpisodeGroupAdapter and its view holder, moves the highlighted group and always calls
 * onGroupClick. Any other action treats the pair as an EpisodeListAdapter and a PlayletEpisodeUi,
 * and selects the episode and calls onEpisodeClick only when the selection changes.
 */
package com.zalratec.belrirel.ui.video.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalratec.belrirel.beans.video.PlayletEpisodeUi;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/** Click listener for episode group items and episode items; updates the selection and notifies the callback. */
public final class EpisodeItemClickListener implements View.OnClickListener {

    public final int action;
    public final RecyclerView.Adapter adapter;
    public final Object holder;

    public EpisodeItemClickListener(RecyclerView.Adapter adapter, Object holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                EpisodeGroupAdapter groupAdapter = (EpisodeGroupAdapter) adapter;
                EpisodeGroupAdapter.CustomViewHolder groupHolder =
                        (EpisodeGroupAdapter.CustomViewHolder) holder;
                int position = groupHolder.getAbsoluteAdapterPosition();
                // Rejects an unbound holder (position -1) or an index past the list end, leaving
                // the selection unchanged.
                if (position >= 0 && position < groupAdapter.groups.size()) {
                    int oldSelectedIndex = groupAdapter.selectedIndex;
                    if (position != oldSelectedIndex) {
                        groupAdapter.selectedIndex = position;
                        // Both rows are rebound: moving from group 0 to group 2 refreshes rows 0
                        // and 2, so the old highlight clears and the new one appears.
                        groupAdapter.notifyItemChanged(oldSelectedIndex);
                        groupAdapter.notifyItemChanged(groupAdapter.selectedIndex);
                    }
                }
                // Reads the position again and calls back even when the tap hit the already
                // selected group or failed the range check.
                groupAdapter.onGroupClick.invoke(groupHolder.getAbsoluteAdapterPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            default:
                EpisodeListAdapter listAdapter = (EpisodeListAdapter) adapter;
                PlayletEpisodeUi episode =
                        (PlayletEpisodeUi) holder;
                Integer selectedNumber = listAdapter.selectedEpisodeNumber;
                int episodeNumber = episode.getEpisodeNumber();
                // A null selection means nothing is chosen yet, so the first tap always selects.
                // Tapping the chosen episode again skips the refresh and the callback.
                if (selectedNumber == null || selectedNumber.intValue() != episodeNumber) {
                    listAdapter.selectedEpisodeNumber = episode.getEpisodeNumber();
                    listAdapter.notifyDataSetChanged();
                    listAdapter.onEpisodeClick.invoke(episode);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
        }
    }
}

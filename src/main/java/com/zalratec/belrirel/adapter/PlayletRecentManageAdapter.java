/*
 * Shows watch-history playlet items in selection mode for PlayletRecentManageActivity. Each row
 * has a cover, title, episode progress and check mark. The adapter owns the final item list and
 * the final set of selected video ids; callers change them in place and notify. The check mark
 * follows whether the row's video id is in selectedIds.
 */
package com.zalratec.belrirel.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.cloudbridge.c_2;
import com.google.android.material.snackbar.a_2;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.holder.RecentManageHolder;
import com.zalratec.belrirel.beans.video.PlayletHistoryShelfItem;
import com.zalratec.belrirel.ui.activity.PlayletRecentManageActivity;
import com.zalratec.belrirel.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashSet;

public class PlayletRecentManageAdapter extends RecyclerView.Adapter {

    public final PlayletRecentManageActivity activity;

    public final ArrayList items = new ArrayList();

    /**
     * Holds video ids, not positions, so a checked item stays checked after the list is refilled
     * in a different order.
     */
    public final HashSet selectedIds = new HashSet();

    public PlayletRecentManageAdapter(PlayletRecentManageActivity activity) {
        this.activity = activity;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        RecentManageHolder h = (RecentManageHolder) holder;
        PlayletHistoryShelfItem item = (PlayletHistoryShelfItem) this.items.get(pos);
        AppUtils.loadCoverImage(item.getCoverUrl(), h.cover);
        h.title.setText(c_2.g(item.getTitle()));
        // The episode is raised to at least 1, and the total to at least the episode; for example,
        // episode 7 with a total of 0 shows 7 and 7.
        h.subtitle.setText(h.itemView.getContext().getString(
                R.string.playlet_progress_episode,
                Math.max(item.getEpisodeNumber(), 1),
                Math.max(item.getTotalEpisodes(), item.getEpisodeNumber())
        ));
        h.checkView.setSelected(selectedIds.contains(item.getVideoId()));
        // The click receives the adapter and the bound item, so its result does not depend on the
        // row's position.
        h.manageItem.setOnClickListener(new a_2(12, this, item));
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecentManageHolder(
                com.tp.ads.adx.a_2.c(parent, R.layout.item_recentmanage, parent, false)
        );
    }
}

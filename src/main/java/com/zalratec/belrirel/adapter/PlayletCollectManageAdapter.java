/*
 * Shows favorite playlet items in selection mode for PlayletCollectManageActivity, each row with a
 * cover, title, episode progress and check mark. The item list and the set of selected video ids
 * are final and owned by the adapter, so callers fill or clear them in place and then notify. A
 * row is checked when its video id is in selectedIds.
 */
package com.zalratec.belrirel.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.cloudbridge.c_2;
import com.google.android.material.snackbar.a_2;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.holder.RecentManageHolder;
import com.zalratec.belrirel.beans.video.PlayletFavoriteShelfItem;
import com.zalratec.belrirel.ui.activity.PlayletCollectManageActivity;
import com.zalratec.belrirel.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashSet;

public class PlayletCollectManageAdapter extends RecyclerView.Adapter {

    public final PlayletCollectManageActivity activity;

    public final ArrayList items = new ArrayList();

    /**
     * Keyed by video id rather than position, so a selection stays with its item when the list is
     * reordered or refilled.
     */
    public final HashSet selectedIds = new HashSet();

    public PlayletCollectManageAdapter(PlayletCollectManageActivity activity) {
        this.activity = activity;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        RecentManageHolder h = (RecentManageHolder) holder;
        PlayletFavoriteShelfItem item = (PlayletFavoriteShelfItem) this.items.get(pos);
        AppUtils.loadCoverImage(item.getCoverUrl(), h.cover);
        h.title.setText(c_2.g(item.getTitle()));
        // Progress is clamped: the episode shown is at least 1, and the total is never below it.
        // For example, last episode 12 with 10 total shows 12 and 12, and a last episode of 0
        // shows as 1.
        h.subtitle.setText(h.itemView.getContext().getString(
                R.string.playlet_progress_episode,
                Math.max(item.getLastEpisodeNumber(), 1),
                Math.max(item.getTotalEpisodes(), item.getLastEpisodeNumber())
        ));
        h.checkView.setSelected(selectedIds.contains(item.getVideoId()));
        // The listener is given the adapter and the item, so the selection can change selectedIds
        // and this row's check state.
        h.manageItem.setOnClickListener(new a_2(11, this, item));
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecentManageHolder(
                com.tp.ads.adx.a_2.c(parent, R.layout.item_recentmanage, parent, false)
        );
    }
}

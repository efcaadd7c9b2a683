/*
 * Keeps direct references to the views of one recent-item row. Each view is looked up by id once
 * when the holder is built, so a RecyclerView adapter can rebind a recycled row without searching
 * the view tree again.
 */
package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;

public class RecentHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final ImageView cover;
    public final View anchorView;
    public final TextView timeText;
    public final View recentItem;

    public RecentHolder(View itemView) {
        super(itemView);
        // Each lookup returns null if the inflated row layout has no view with that id.
        title = itemView.findViewById(R.id.ivName);
        cover = itemView.findViewById(R.id.ivCover);
        anchorView = itemView.findViewById(R.id.anchorView);
        timeText = itemView.findViewById(R.id.tvProgress);
        this.recentItem = itemView.findViewById(R.id.itemRecent);
    }
}

package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;

/**
 * Keeps the child views of one recent-book row so binding does not repeat findViewById. A field is
 * null when the row lacks that id.
 */
public class RecentHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final ImageView coverView;
    public final View anchorView;
    public final TextView progressView;
    public final View itemLayout;

    /**
     * A view with the right id but the wrong class fails here with a ClassCastException.
     */
    public RecentHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.ivName);
        coverView = itemView.findViewById(R.id.ivCover);
        anchorView = itemView.findViewById(R.id.anchorView);
        progressView = itemView.findViewById(R.id.tvProgress);
        this.itemLayout = itemView.findViewById(R.id.itemRecent);
    }
}

package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;

/**
 * Uses the same ids as RecentHolder and adds a check box.
 */
public class RecentManageHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final ImageView coverView;
    public final View anchorView;
    public final TextView progressView;
    public final View itemLayout;
    public final ImageView checkBox;

    public RecentManageHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.ivName);
        coverView = itemView.findViewById(R.id.ivCover);
        anchorView = itemView.findViewById(R.id.anchorView);
        progressView = itemView.findViewById(R.id.tvProgress);
        this.itemLayout = itemView.findViewById(R.id.itemRecent);

        // The id comes from the AppCompat library's resources, not the app's R. The row layout
        // must use that id, and the view must be an ImageView.
        checkBox = (ImageView) itemView.findViewById(androidx.appcompat.R.id.checkbox);
    }
}

package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;

/**
 * Uses the same ids as TodayHotHolder except todayCate, so it can look up views in a layout that
 * has those ids.
 */
public class SleepHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final ImageView coverView;
    public final TextView scoreView;
    public final View itemLayout;

    public SleepHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.ivName);
        coverView = itemView.findViewById(R.id.ivCover);
        scoreView = itemView.findViewById(R.id.todayScore);
        this.itemLayout = itemView.findViewById(R.id.itemHotToday);
    }
}

package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;

/**
 * Keeps the views of one today-hot row. R.id.todayCate is the only id it needs beyond what
 * SleepHolder looks up.
 */
public class TodayHotHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final ImageView coverView;
    public final TextView scoreView;
    public final TextView cateView;
    public final View itemLayout;

    public TodayHotHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.ivName);
        coverView = itemView.findViewById(R.id.ivCover);
        scoreView = itemView.findViewById(R.id.todayScore);
        cateView = itemView.findViewById(R.id.todayCate);
        this.itemLayout = itemView.findViewById(R.id.itemHotToday);
    }
}

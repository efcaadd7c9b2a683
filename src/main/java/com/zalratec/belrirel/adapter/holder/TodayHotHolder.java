/*
 * Caches the views of one today-hot book row, looked up by id once so that rebinding a recycled
 * row reuses them.
 */
package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;

public class TodayHotHolder extends RecyclerView.ViewHolder {
    public final TextView bookName;
    public final ImageView cover;
    public final TextView bookScore;
    public final TextView bookType;
    public final View item;

    public TodayHotHolder(View itemView) {
        super(itemView);
        bookName = itemView.findViewById(R.id.ivName);
        cover = itemView.findViewById(R.id.ivCover);
        bookScore = itemView.findViewById(R.id.todayScore);
        // SleepHolder reads the other ids of this holder but not this category text.
        bookType = itemView.findViewById(R.id.todayCate);
        this.item = itemView.findViewById(R.id.itemHotToday);
    }
}

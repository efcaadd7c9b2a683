/*
 * Caches the views of one book row using the same ids as TodayHotHolder's lookups, except the
 * category text. A layout built for that holder therefore also satisfies this one.
 */
package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;

public class SleepHolder extends RecyclerView.ViewHolder {
    public final TextView bookName;
    public final ImageView cover;
    public final TextView bookScore;
    public final View navigation;

    public SleepHolder(View itemView) {
        super(itemView);
        bookName = itemView.findViewById(R.id.ivName);
        cover = itemView.findViewById(R.id.ivCover);
        bookScore = itemView.findViewById(R.id.todayScore);
        this.navigation = itemView.findViewById(R.id.itemHotToday);
    }
}

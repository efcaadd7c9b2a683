package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;

/**
 * Holds one hot search word row. itemLayout is a child found by id, not itemView itself.
 */
public class SearchHotHolder extends RecyclerView.ViewHolder {
    public final TextView wordView;
    public final View itemLayout;

    public SearchHotHolder(View itemView) {
        super(itemView);
        this.wordView = (TextView) itemView.findViewById(R.id.searchHotWord);
        this.itemLayout = (View) itemView.findViewById(R.id.searchHotItem);
    }
}

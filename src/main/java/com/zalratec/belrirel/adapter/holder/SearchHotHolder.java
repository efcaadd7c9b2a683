package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;

/**
 * Holds one hot search word row. rlBackground is a child found by id, not itemView itself.
 */
public class SearchHotHolder extends RecyclerView.ViewHolder {
    public final TextView hotName;
    public final View rlBackground;

    public SearchHotHolder(View itemView) {
        super(itemView);
        this.hotName = (TextView) itemView.findViewById(R.id.searchHotWord);
        this.rlBackground = (View) itemView.findViewById(R.id.searchHotItem);
    }
}

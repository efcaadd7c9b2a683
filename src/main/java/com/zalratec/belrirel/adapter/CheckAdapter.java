/*
 * Renders CheckData rows, each with a title and a check box driven by the view's selected state.
 * Each row gets a CheckItemClickListener holding this adapter and the row index. formatTitles
 * decides whether titles are passed through c_2.g first.
 */
package com.zalratec.belrirel.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.checks.CheckListener;
import app.ui.listener2.CheckItemClickListener;

import com.facebook.appevents.cloudbridge.c_2;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.holder.CheckHolder;
import com.zalratec.belrirel.beans.CheckData;

import java.util.ArrayList;

public class CheckAdapter extends RecyclerView.Adapter {
    public final CheckListener listener;
    public ArrayList<CheckData> items;
    /**
     * When true, titles go through c_2.g before display; when false they are shown as stored.
     */
    public final boolean formatTitles;

    public CheckAdapter(CheckListener listener, boolean formatTitles) {
        this.listener = listener;
        this.formatTitles = formatTitles;
    }

    @Override
    public int getItemCount() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CheckHolder checkHolder = (CheckHolder) viewHolder;
        CheckData data = this.items.get(i);
        View view = checkHolder.checkItem;
        TextView textView = checkHolder.title;
        // The listener captures the bind-time index, so the list must be rebound after insertions
        // or removals for clicks to reach the right row.
        view.setOnClickListener(new CheckItemClickListener(this, i));
        if (this.formatTitles) {
            textView.setText(c_2.g(data.title));
        } else {
            textView.setText(data.title);
        }
        checkHolder.checkBox.setSelected(data.isChecked);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CheckHolder(com.tp.ads.adx.a_2.c(viewGroup, R.layout.item_dialogcheck, viewGroup, false));
    }
}

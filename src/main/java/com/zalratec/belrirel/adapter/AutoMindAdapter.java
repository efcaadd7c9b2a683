/*
 * Shows a list of strings in a RecyclerView. Each string is passed through c_2.g and then through
 * AppUtils.highlightMatches with the current keyword. Each row's click listener is built from this
 * adapter and the original string.
 */
package com.zalratec.belrirel.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.cloudbridge.c_2;
import com.google.android.material.snackbar.a_2;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.holder.AutoMindHolder;
import com.zalratec.belrirel.ui.activity.SearchingActivity;
import com.zalratec.belrirel.utils.AppUtils;

import java.util.ArrayList;

public class AutoMindAdapter extends RecyclerView.Adapter {
    public SearchingActivity activity;
    public ArrayList<String> items;
    public String keyword;

    @Override
    public int getItemCount() {
        // A null items list is treated as empty.
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AutoMindHolder autoMindHolder = (AutoMindHolder) viewHolder;
        String text = this.items.get(i);
        // Empty or null strings are left unbound, so a recycled holder keeps the text and click
        // listener from its previous row.
        if (!TextUtils.isEmpty(text)) {
            autoMindHolder.autoMindText.setText(AppUtils.highlightMatches(c_2.g(text), this.keyword));
            autoMindHolder.autoMindItem.setOnClickListener(new a_2(5, this, text));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AutoMindHolder(com.tp.ads.adx.a_2.c(viewGroup, R.layout.item_thinking, viewGroup, false));
    }
}

/*
 * Binds MajorBook entries into GoodHolder rows for MajorFragment: each row shows a processed name,
 * a cover loaded from the entry's cover URL, a fixed shadow drawable over it and a formatted play
 * count. setItems swaps the list and redraws every row.
 */
package com.zalratec.belrirel.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.cloudbridge.c_2;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.holder.GoodHolder;
import com.zalratec.belrirel.beans.major.MajorBook;
import com.zalratec.belrirel.ui.fragment.MajorFragment;
import com.zalratec.belrirel.utils.AppUtils;

import java.util.List;

import app.ranges.ScoreFormatter;

public class GoodAdapter extends RecyclerView.Adapter{
    public List items;
    public MajorFragment fragment;

    public GoodAdapter() {
    }

    public final void setFragment(MajorFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to that list only show
     * after another notify call.
     */
    public final void setItems(List list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        GoodHolder h = (GoodHolder) holder;
        MajorBook item = (MajorBook) this.items.get(pos);
        // A null entry skips binding entirely, leaving the recycled row's old name, cover and
        // count in place.
        if (item == null) {

        } else {
            String name =
                    c_2.g(item.xsName);
            h.name.setText(name);

            AppUtils.loadCoverImage(item.xsCover,h.cover);
            // The mask drawable is set again on every bind, so a recycled row always ends up with
            // the same shadow.
            AppUtils.loadResourceImage(h.mask, R.drawable.shadowimage);

            String countstr = ScoreFormatter.formatPersonCount(item.playView);
            h.hearCount.setText(countstr);



            // The listener is given the adapter and the bound entry, not the position, so a click
            // reports the entry even after rows shift.
            h.goodItem.setOnClickListener(new com.google.android.material.snackbar.a_2(8, this, item));
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodHolder(com.tp.ads.adx.a_2.c(parent, R.layout.item_good, parent, false));
    }

    public final int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }
}

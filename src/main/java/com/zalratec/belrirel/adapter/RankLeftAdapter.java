/*
 * Shows LeftItem entries for RankFragment; each row shows its name and, when selected, highlighted
 * text and a visible icon. updateItem copies the given list, so later changes to the caller's list
 * are not seen until the next call.
 */
package com.zalratec.belrirel.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.holder.RankLeftHolder;
import com.zalratec.belrirel.base.BaseFragment;
import com.zalratec.belrirel.beans.LeftItem;

import app.video.category.ItemClickListener;

import com.zalratec.belrirel.ui.rank.RankFragment;

import java.util.ArrayList;
import java.util.List;

public class RankLeftAdapter extends RecyclerView.Adapter {

    public final BaseFragment fragment;
    public ArrayList items;

    public RankLeftAdapter(RankFragment fragment) {
        this.fragment = (BaseFragment) fragment;
    }

    public final void updateItem(List items) {
        // Copies the list, so callers may reuse theirs; a null argument throws from the ArrayList
        // constructor.
        this.items = new ArrayList(items);
        notifyDataSetChanged();
    }

    public final int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }


    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        RankLeftHolder h = (RankLeftHolder) holder;
        LeftItem item = (LeftItem) this.items.get(pos);
        // A null entry binds nothing and keeps the recycled row's previous state.
        if (item == null) {

        } else {
            View dividingLine = h.dividingLine;
            TextView title = h.title;

            // The line is set VISIBLE (0) only for the entry whose own position field is 6 while
            // it is unselected. Every other row gets INVISIBLE (4), so all rows keep the same
            // height; an entry at position 6 that is selected hides the line too.
            int visibility = item.position == 6 && !item.selected ? 0 : 4;
            dividingLine.setVisibility(visibility);

            title.setText(item.name);
            title.setSelected(item.selected);
            // The icon stays INVISIBLE, not GONE, so the title keeps its place whether or not the
            // row is selected.
            h.icon.setVisibility(item.selected ? 0 : 4);
            h.rankLeftItem.setOnClickListener(new ItemClickListener(this, pos, item, 8));

        }
    }


    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new RankLeftHolder(com.tp.ads.adx.a_2.c(parent, R.layout.item_rankleft, parent, false));

    }
}

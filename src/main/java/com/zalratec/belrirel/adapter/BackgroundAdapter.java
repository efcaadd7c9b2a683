/*
 * Shows ReaderTheme choices for a SettingPanelController and marks each selected theme with a
 * surrounding image. Selection state lives in the themes' selected flags, not in the adapter.
 * selectItem rewrites those flags and onBindViewHolder reads them.
 */
package com.zalratec.belrirel.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.reader.ReaderTheme;
import app.video.category.ItemClickListener;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.holder.BackgrondHolder;
import com.zalratec.belrirel.dialog.SettingPanelController;

import java.util.ArrayList;

public class BackgroundAdapter extends RecyclerView.Adapter {
    public SettingPanelController dialog;
    public ArrayList<ReaderTheme> items;

    /**
     * Sets every flag in one pass, so at most one theme ends up selected, and an index outside the
     * list leaves none selected. Example: with three themes, selectItem(1) gives false, true,
     * false. A full refresh is used because the previously selected row changes too.
     */
    public final void selectItem(int i) {
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            this.items.get(i2).selected = i2 == i;
        }
        notifyDataSetChanged();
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
        BackgrondHolder backgrondHolder = (BackgrondHolder) viewHolder;
        ReaderTheme backgroundEntity = this.items.get(i);
        // Null entries are skipped, so the recycled holder keeps whatever it showed last.
        if (backgroundEntity == null) {
            return;
        }
        if (backgroundEntity.selected) {
            backgrondHolder.surroundImage.setVisibility(View.VISIBLE);
        } else {
            backgrondHolder.surroundImage.setVisibility(View.GONE);
        }
        backgrondHolder.startImage.setImageResource(backgroundEntity.imageRes);
        backgrondHolder.backgroundItem.setOnClickListener(new ItemClickListener(this, i, backgroundEntity, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BackgrondHolder(com.tp.ads.adx.a_2.c(viewGroup, R.layout.item_background, viewGroup, false));
    }
}

/*
 * Shows LeibieData entries for LeibieFragment as rows with a title and a cover, and each row click
 * passes the adapter and its entry to a listener. setDatas replaces the list reference and redraws
 * everything; while the list is null, nothing is shown.
 */
package com.zalratec.belrirel.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.a_2;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.holder.LeibieHolder;
import com.zalratec.belrirel.beans.leibie.LeibieData;
import com.zalratec.belrirel.ui.fragment.LeibieFragment;
import com.zalratec.belrirel.utils.AppUtils;

import java.util.List;

public class LeibieAdapter extends RecyclerView.Adapter {

    public List items;
    public LeibieFragment fragment;

    public LeibieAdapter() {
    }

    public final void setFragment(LeibieFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Stores the given list without copying and redraws all rows, so callers must call it again
     * after changing the list in place.
     */
    public final void setDatas(List list) {
        this.items = list;
        notifyDataSetChanged();
    }




    public final int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {


        LeibieHolder h = (LeibieHolder) holder;
        LeibieData item = (LeibieData) this.items.get(pos);

        // Null entries are left unbound, so the row keeps its previous title and cover.
        if (item == null) {

        } else {

            h.title.setText(item.tit);
            AppUtils.loadCoverImage(item.img, h.cover);

            // The entry itself is captured, so the click refers to the right data even if
            // positions change before the next bind.
            h.leibieItem.setOnClickListener(new a_2(9, this, item));


        }
    }


    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new LeibieHolder(com.tp.ads.adx.a_2.c(parent, R.layout.item_leibie, parent, false));
    }
}

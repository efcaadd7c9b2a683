/*
 * Lists recently heard HearBook entries with a title, a cover and the relative time since they
 * were last read, and wires both a tap and a long-press on each row. Entries with isLocked equal
 * to 1 show a fixed title, the default cover and a dash. The owner sets items, context,
 * popupWindow and listener directly through public fields.
 */
package com.zalratec.belrirel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.cloudbridge.c_2;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.holder.RecentHolder;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.hearing.PlayDialogHelper;
import com.zalratec.belrirel.utils.AppUtils;
import com.zalratec.belrirel.utils.DateUtils;

import app.ui.listener2.RecentItemLongClickListener;

import java.util.List;

public class RecentAdapter extends RecyclerView.Adapter {
    public List items;
    public PopupWindow popupWindow;
    public Context context;

    public PlayDialogHelper listener;

    public RecentAdapter() {

    }

    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        RecentHolder h = (RecentHolder) holder;
        HearBook item = (HearBook) this.items.get(pos);
        // A null entry leaves the row unbound, keeping its previous title, cover, time and
        // listeners.
        if (item == null) {

        } else {
            TextView name = h.title;
            View longClickView = h.recentItem;
            TextView timeView = h.timeText;
            ImageView coverView = h.cover;

            name.setText(c_2.g(item.xsName));
            // Locked entries skip the cover load, because their cover is replaced with the default
            // further down.
            if (item.isLocked != 1) {
                AppUtils.loadCoverImage(item.xsCover, coverView);
            }
            timeView.setText(DateUtils.formatRelativeString(item.readTime));
            //读了时间
            longClickView.setOnClickListener(new com.google.android.material.snackbar.a_2(14, this, item));
            // Unlike the tap listener, the long-press listener is also given the holder along with
            // the adapter and entry.
            longClickView.setOnLongClickListener(new RecentItemLongClickListener(this, h, item, 1));

            // Locked books override the title and time that were set above and show the default cover. This must come
            // after them, or the normal loads would show again.
            if (item.isLocked == 1) {
                h.title.setText(R.string.book_is_lock);
                AppUtils.loadResourceImage(coverView, R.mipmap.ic_default_cover);
                timeView.setText("-");
            }



        }



    }



    public final RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        return new RecentHolder(com.tp.ads.adx.a_2.c(parent, R.layout.item_recent, parent, false));
    }


    public final int getItemCount() {
        // A null list shows as empty, so the adapter can be attached before items are loaded.
        return this.items == null ? 0 : this.items.size();
    }
}

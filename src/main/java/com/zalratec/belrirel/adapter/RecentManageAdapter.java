/*
 * Shows recent HearBook entries in a checkable management list for RecentManageActivity. Each row
 * shows a title, cover and relative read time; locked entries show a fixed title, the default
 * cover and a dash instead. Each row's check mark follows the entry's own check flag, and
 * getCheckedCount counts those flags, so the selection is stored on the beans rather than in the
 * adapter.
 */
package com.zalratec.belrirel.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.cloudbridge.c_2;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.holder.RecentManageHolder;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.ui.activity.RecentManageActivity;
import com.zalratec.belrirel.utils.AppUtils;
import com.zalratec.belrirel.utils.DateUtils;

import app.video.category.ItemClickListener;

import java.util.List;

public class RecentManageAdapter extends RecyclerView.Adapter {
    public RecentManageActivity activity;
    /**
     * Set directly by the owner; the adapter reads and counts it but never replaces it.
     */
    public List<HearBook> items;

    public RecentManageAdapter() {
    }


    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {


        RecentManageHolder h = (RecentManageHolder) holder;

        HearBook item = (HearBook) this.items.get(pos);

        // A null entry skips binding, so the recycled row keeps its old content and click
        // listener.
        if (item == null) {

        } else {
            TextView name = h.title;
            TextView timeView = h.subtitle;
            ImageView coverView = h.cover;

            name.setText(c_2.g(item.xsName));
            if (item.isLocked != 1) {
                AppUtils.loadCoverImage(item.xsCover,coverView);
            }

            timeView.setText(DateUtils.formatRelativeString(item.readTime));

            // Must come after the title and time are set above, because it overwrites both for
            // locked entries.
            if (item.isLocked == 1) {
                AppUtils.loadResourceImage(coverView, R.mipmap.ic_default_cover);
                h.title.setText(R.string.book_is_lock);
                timeView.setText("-");
            }

            // The position and entry captured here are the ones at bind time.
            h.manageItem.setOnClickListener(new ItemClickListener(this, pos, item, 9));
            // Set on every bind, so a recycled row never shows another entry's check state.
            h.checkView.setSelected(item.check);


        }

    }


    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecentManageHolder(
                com.tp.ads.adx.a_2.c(parent,R.layout.item_recentmanage, parent, false));
    }

    public final int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }


    /**
     * Walks every entry and counts those with check set; a null or empty list gives 0. A null
     * entry in a non-empty list throws here, although onBindViewHolder passes over nulls.
     */
    public final int getCheckedCount() {
        List list = this.items;
        int num = 0;
        if (list != null && !list.isEmpty()) {
            for (int index = 0; index < this.items.size(); index++) {
                HearBook book = (HearBook) this.items.get(index);

                if (book.check) {
                    ++num;
                }
            }
        }

        return num;
    }
}

/*
 * Displays BgMusicItem rows with a title and a status or check icon. Each row's click goes to an
 * ItemClickListener built with the item, its position and code 2. selectItem keeps a single-choice
 * isChecked state. The checked or unchecked icon is shown only for items whose downStatus is 1.
 */
package com.zalratec.belrirel.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.DispatchHolder;
import app.video.category.ItemClickListener;

import com.facebook.appevents.cloudbridge.c_2;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.holder.CheckBgmHolder;
import com.zalratec.belrirel.beans.bgmusic.BgMusicItem;

import java.util.List;

public class BgmAdapter extends RecyclerView.Adapter {
    public List<BgMusicItem> items;
    public DispatchHolder callback;

    /**
     * A null list is ignored. Otherwise every item's flag is rewritten: selectItem(2) on four
     * items leaves only index 2 checked, and then the whole list is redrawn.
     */
    public final void selectItem(int i) {
        if (this.items == null) {
            return;
        }
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            this.items.get(i2).isChecked = i == i2;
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
        CheckBgmHolder checkBgmHolder = (CheckBgmHolder) viewHolder;
        // The item is read by the holder's adapter position rather than by the i argument, and the
        // listener gets that same position.
        int adapterPosition = checkBgmHolder.getAdapterPosition();
        BgMusicItem bgMusicItem = this.items.get(adapterPosition);
        checkBgmHolder.checkItem.setOnClickListener(new ItemClickListener(this, bgMusicItem, adapterPosition, 2));
        checkBgmHolder.title.setText(c_2.g(bgMusicItem.tit));
        int downStatus = bgMusicItem.downStatus;
        boolean isChecked = bgMusicItem.isChecked;
        ImageView imageView = checkBgmHolder.checkBox;
        // downStatus picks the icon: 0 and 2 show fixed status icons, 1 shows checked or
        // unchecked, and any other value leaves the previous image in place.
        if (downStatus == 0) {
            imageView.setImageResource(R.mipmap.ic_bgm_sta_no);
        } else if (downStatus == 1) {
            if (isChecked) {
                imageView.setImageResource(R.mipmap.ic_checked);
            } else {
                imageView.setImageResource(R.mipmap.ic_unchecked);
            }
        } else if (downStatus != 2) {
        } else {
            imageView.setImageResource(R.mipmap.ic_bgm_sta_ing);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CheckBgmHolder(com.tp.ads.adx.a_2.c(viewGroup, R.layout.item_dialog_bgm, viewGroup, false));
    }
}

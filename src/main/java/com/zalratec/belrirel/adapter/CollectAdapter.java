/*
 * Shows HearBook entries for a CollectFragment, each with name, cover, a pin marker, an update
 * badge and a reading progress bar. Click listeners go on hearItem and readItem, and long-click
 * listeners on those two plus the whole item, told apart by codes 0, 1 and 2. Locked books
 * override the values set earlier in the bind.
 */
package com.zalratec.belrirel.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.reader.BookDao;
import app.ui.listener2.CollectClickListener;
import app.ui.listener2.CollectLongClickListener;

import com.facebook.appevents.cloudbridge.c_2;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.holder.CollectHolder;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.hearutil.LocaleHelper;
import com.zalratec.belrirel.ui.fragment.CollectFragment;
import com.zalratec.belrirel.utils.AppUtils;
import com.tp.ads.adx.a_2;

import java.util.ArrayList;

public class CollectAdapter extends RecyclerView.Adapter {
    public ArrayList<HearBook> books;
    public CollectFragment fragment;

    @Override
    public int getItemCount() {
        if (this.books == null) {
            return 0;
        }
        return this.books.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CollectHolder collectHolder = (CollectHolder) viewHolder;
        HearBook hearBook = this.books.get(i);
        if (hearBook == null) {
            return;
        }
        TextView textView = collectHolder.name;
        View readItem = collectHolder.readItem;
        View hearItem = collectHolder.hearItem;
        ImageView imageView = collectHolder.cover;
        ProgressBar progressBar = collectHolder.progress;
        View updateBadge = collectHolder.update;
        textView.setText(c_2.g(hearBook.xsName));
        AppUtils.loadCoverImage(hearBook.xsCover, imageView);
        // These are View visibility constants: 0 is VISIBLE, 8 is GONE and 4 is INVISIBLE, so a
        // hidden badge keeps its space.
        collectHolder.top.setVisibility(BookDao.isTopped(hearBook) ? 0 : 8);
        updateBadge.setVisibility(hearBook.hasUp ? 0 : 4);
        if (hearBook.readed) {
            int current = LocaleHelper.getBookProgress(hearBook._id).current;
            int realSize = hearBook.realSize;
            // Progress is current divided by realSize, or by chapterNum when realSize is 0, as a
            // percentage capped at 100. Example: current 30 of 120 gives 25, and current 130 gives
            // 100.
            float total = realSize == 0 ? hearBook.chapterNum : realSize;
            progressBar.setProgress(Math.min((int) (((float) current / total) * 100.0f), 100));
            // The badge is hidden once current reaches the last chapter, for example current 119
            // of 120.
            if (current + 1 >= total) {
                updateBadge.setVisibility(4);
            }
        } else {
            progressBar.setProgress(0);
        }
        // This runs last so that a locked book shows the lock text, the default cover, zero
        // progress and no badge, whatever was set above.
        if (hearBook.isLocked == 1) {
            textView.setText(R.string.book_is_lock);
            AppUtils.loadResourceImage(imageView, R.mipmap.ic_default_cover);
            progressBar.setProgress(0);
            updateBadge.setVisibility(4);
        }
        hearItem.setOnClickListener(new CollectClickListener(this, hearBook, 0));
        hearItem.setOnLongClickListener(new CollectLongClickListener(this, collectHolder, hearBook, 0));
        readItem.setOnClickListener(new CollectClickListener(this, hearBook, 1));
        readItem.setOnLongClickListener(new CollectLongClickListener(this, collectHolder, hearBook, 1));
        collectHolder.bookitem.setOnLongClickListener(new CollectLongClickListener(this, collectHolder, hearBook, 2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CollectHolder(a_2.c(viewGroup, R.layout.item_book, viewGroup, false));
    }

}

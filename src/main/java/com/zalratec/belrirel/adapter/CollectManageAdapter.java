/*
 * Lists HearBook entries with a check box for a ManageManageActivity, showing name, cover and
 * reading progress. Each row's click goes to an ItemClickListener built with the index, the book
 * and code 4. countChecked counts the books that are checked.
 */
package com.zalratec.belrirel.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.video.category.ItemClickListener;

import com.facebook.appevents.cloudbridge.c_2;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.holder.CollectManageHolder;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.hearutil.LocaleHelper;
import com.zalratec.belrirel.ui.activity.ManageManageActivity;
import com.zalratec.belrirel.utils.AppUtils;

import java.util.List;

public class CollectManageAdapter extends RecyclerView.Adapter {
    public List<HearBook> books;
    public ManageManageActivity activity;

    /**
     * Counts books with check true and isAdd false, and a null list gives 0. Example: three
     * checked books, one with isAdd set, return 2.
     */
    public final int countChecked() {
        if (this.books == null) {
            return 0;
        }
        int i = 0;
        for (int i2 = 0; i2 < this.books.size(); i2++) {
            HearBook hearBook = this.books.get(i2);
            if (hearBook.check && !hearBook.isAdd) {
                i++;
            }
        }
        return i;
    }

    @Override
    public int getItemCount() {
        if (this.books == null) {
            return 0;
        }
        return this.books.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CollectManageHolder collectManageHolder = (CollectManageHolder) viewHolder;
        HearBook hearBook = this.books.get(i);
        if (hearBook == null) {
            return;
        }
        TextView textView = collectManageHolder.name;
        ImageView imageView = collectManageHolder.cover;
        ProgressBar progressBar = collectManageHolder.progress;
        textView.setText(c_2.g(hearBook.xsName));
        AppUtils.loadCoverImage(hearBook.xsCover, imageView);
        if (hearBook.readed) {
            int current = LocaleHelper.getBookProgress(hearBook._id).current;
            int realSize = hearBook.realSize;
            // Percentage of current over realSize, or over chapterNum when realSize is 0, capped
            // at 100; for example 5 of 20 gives 25.
            progressBar.setProgress(Math.min((int) (((float) current / (realSize == 0 ? hearBook.chapterNum : realSize)) * 100.0f), 100));
        } else {
            progressBar.setProgress(0);
        }
        // Locked books replace the name and cover and reset progress to zero after the normal
        // values have been set.
        if (hearBook.isLocked == 1) {
            textView.setText(R.string.book_is_lock);
            AppUtils.loadResourceImage(imageView, R.mipmap.ic_default_cover);
            progressBar.setProgress(0);
        }
        // Shows the same check flag that countChecked reads.
        collectManageHolder.checkbox.setSelected(hearBook.check);
        collectManageHolder.collectManageItem.setOnClickListener(new ItemClickListener(this, i, hearBook, 4));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CollectManageHolder(com.tp.ads.adx.a_2.c(viewGroup, R.layout.item_collectmanage, viewGroup, false));
    }
}

/*
 * Lists LeiBieBook entries as rows with name, intro, author, cover, chapter count, score and play
 * count. The constructor keeps the BookClickListener as an untyped host object. items is a public
 * field that the owner sets directly and must notify after, because no method here changes it.
 */
package com.zalratec.belrirel.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.a_2;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.holder.LeibieBookHolder;
import com.zalratec.belrirel.beans.leibie.LeiBieBook;
import com.zalratec.belrirel.utils.AppUtils;

import callback.BookClickListener;

import app.proxy.StringResUtil;

import java.util.List;

import app.ranges.ScoreFormatter;

public class LeibieBookAdapter extends RecyclerView.Adapter {
    public List items;
    /**
     * Held as Object, so any code that uses it as a BookClickListener has to cast it back.
     */
    public final Object host;

    public LeibieBookAdapter(BookClickListener callback) {
        host = callback;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {


        LeibieBookHolder h = (LeibieBookHolder) holder;

        LeiBieBook item = (LeiBieBook) this.items.get(pos);

        // A null entry binds nothing and leaves the recycled row's old text and cover showing.
        if (item == null) {

        } else {


            h.name.setText(item.xsName);
            h.desc.setText(item.xsIntro);
            h.writer.setText(item.xsAuthor);
            AppUtils.loadCoverImage(item.xsCover,h.cover);

            TextView pagesView = h.pages;
            // The count is joined straight to the localized suffix with no separator; chapterNum
            // 120 gives "120" followed by the chaptercurr string.
            String str = item.chapterNum +
                    StringResUtil.getString(R.string.chaptercurr);
            pagesView.setText(str);

            h.score.setText(ScoreFormatter.formatScore(item.xsScore));

            String formatCount = ScoreFormatter.formatPersonCount(item.playView);

            h.playCount.setText(formatCount);

            // Captures the entry, not the position, for the click.
            h.hotItem.setOnClickListener(new a_2(10, this, item));


        }
    }


    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LeibieBookHolder(com.tp.ads.adx.a_2.c(parent, R.layout.item_leibiebook, parent, false));
    }


    public final int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }


}

/*
 * Shows a book's chapter list for a TingShuActivity and colours the row whose chapter index equals
 * currentIndex. Chapters that have a cache get a light oval and a selected title. bindChapters
 * must run before any rows appear, because getItemCount reports zero until both book and chapters
 * are set.
 */
package com.zalratec.belrirel.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.video.category.ItemClickListener;

import com.facebook.appevents.cloudbridge.c_2;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.holder.CatlogHolder;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.beans.hear.BookChapter;
import com.zalratec.belrirel.ui.activity.TingShuActivity;

import java.util.List;

public class CatlogAdapter extends RecyclerView.Adapter {
    public TingShuActivity activity;
    public HearBook book;
    public TingShuActivity host;
    public List<BookChapter> chapters;
    /**
     * Compared against each chapter's getCurrIndex rather than the row position.
     */
    public int currentIndex;
    public int normalColor;
    public int selectedColor;

    @Override
    public int getItemCount() {
        if (this.book == null || this.chapters == null) {
            return 0;
        }
        return this.chapters.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CatlogHolder catlogHolder = (CatlogHolder) viewHolder;
        BookChapter bookChapter = this.chapters.get(i);
        if (bookChapter.getCurrIndex() == this.currentIndex) {
            catlogHolder.playTitle.setTextColor(this.selectedColor);
        } else {
            catlogHolder.playTitle.setTextColor(this.normalColor);
            catlogHolder.playTitle.setTypeface(Typeface.DEFAULT);
        }
        View view = catlogHolder.catlogItem;
        ImageView imageView = catlogHolder.leftOval;
        TextView textView = catlogHolder.playTitle;
        view.setOnClickListener(new ItemClickListener(this, i, bookChapter, 3));
        textView.setText(bookChapter.getDurChapterName());
        // Cached chapters keep the colour chosen above and return here. Uncached chapters then get
        // color666666 instead, which replaces the selected colour as well.
        if (bookChapter.getHasCache()) {
            textView.setSelected(true);
            imageView.setImageResource(R.drawable.ovallight);
            return;
        }
        textView.setTextColor(this.activity.getResources().getColor(R.color.color666666));
        textView.setSelected(false);
        imageView.setImageResource(R.drawable.ovalnormal);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CatlogHolder(com.tp.ads.adx.a_2.c(viewGroup, R.layout.item_catlog, viewGroup, false));
    }

    /**
     * Sets each chapter's tit from its durChapterName in place, so the caller's BookChapter
     * objects carry the new titles. A null list throws before book, chapters or the view change.
     */
    public final void bindChapters(HearBook hearBook, List<BookChapter> list) {
        for (BookChapter bookChapter : list) {
            bookChapter.setTit(c_2.g(bookChapter.getDurChapterName()));
        }
        this.book = hearBook;
        this.chapters = list;
        notifyDataSetChanged();
    }
}

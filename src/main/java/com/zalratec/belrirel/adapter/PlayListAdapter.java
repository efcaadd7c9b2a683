/*
 * Renders a book's chapter list for PlayListDialog and marks the chapter whose index equals
 * currIndex as playing, with the selected text color, a visible animated indicator and a hidden
 * dot. Other rows stop the animation and show the dot. The dot's image and the title's selected
 * state then depend on whether the chapter is cached. The owner fills the public fields directly,
 * and rows appear only once both book and chapters are set.
 */
package com.zalratec.belrirel.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.holder.PlayListHolder;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.beans.hear.BookChapter;
import com.zalratec.belrirel.dialog.PlayListDialog;
import com.zalratec.belrirel.widget.musicscaleview.BaseIndicatorController;
import com.zalratec.belrirel.widget.musicscaleview.SLoadingIndicatorView;

import app.video.category.ItemClickListener;

import java.util.List;

public class PlayListAdapter extends RecyclerView.Adapter {
    public List chapters;
    public HearBook book;
    public Context context;
    /**
     * Compared with each chapter's getCurrIndex(), not with its position in the list.
     */
    public int currIndex;
    public PlayListDialog dialog;
    public int selectedColor;

    public int normalColor;

    public PlayListAdapter() {}

    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlayListHolder(com.tp.ads.adx.a_2.c(parent, R.layout.item_playlist, parent, false));
    }

    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        PlayListHolder h = (PlayListHolder) holder;
        BookChapter chapter = (BookChapter) this.chapters.get(pos);
        if (chapter.getCurrIndex() == currIndex) {
            TextView title = h.title;
            SLoadingIndicatorView playIcon = h.playIcon;

            title.setTextColor(this.selectedColor);

            playIcon.setVisibility(View.VISIBLE);
            // 4 is View.INVISIBLE: the dot keeps its space, so the title does not shift between
            // playing and normal rows.
            h.leftOval.setVisibility(4);

            h.playIcon.indicatorController.applyAnimStatus(BaseIndicatorController.AnimStatus.START);

        } else {
            SLoadingIndicatorView playIcon = h.playIcon;
            TextView title = h.title;

            // 8 is View.GONE, so the stopped indicator takes no room; the animation is ended as
            // well, so a recycled row does not keep animating.
            playIcon.setVisibility(8);
            h.playIcon.indicatorController.applyAnimStatus(BaseIndicatorController.AnimStatus.END);

            title.setTextColor(this.normalColor);
            // Resets the typeface so a recycled row shows the default face.
            title.setTypeface(Typeface.DEFAULT);
            h.leftOval.setVisibility(View.VISIBLE);

        }

        View catlogItem = h.catlogItem;
        ImageView lefPoint = h.leftOval;
        TextView title = h.title;

        ItemClickListener listener;

        listener = new ItemClickListener(this, pos, chapter, 7);



        catlogItem.setOnClickListener(listener);
        title.setText(chapter.getDurChapterName());

        // Runs after the color choice above, so an uncached chapter always ends up gray, even when
        // it is the current one; only cached chapters keep the selected or normal color.
        if (chapter.getHasCache()) {
            lefPoint.setImageResource(R.drawable.ovallight);
            title.setSelected(true);
        } else {
            lefPoint.setImageResource(R.drawable.ovalnormal);

            title.setTextColor(this.context.getResources().getColor(R.color.color666666));
            title.setSelected(false);

        }


    }

    public final int getItemCount() {
        HearBook book = this.book;

        int count;

        // Stays zero until book is set, even if chapters are already filled.
        count = book != null && this.chapters != null ? this.chapters.size() : 0;


        return count;
    }
}

/*
 * Caches the views of one tagged book row, each looked up by id once at construction. One of them
 * is a TagsLayout from the app's widget package, which holds the tag views alongside the text,
 * cover and row container.
 */
package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.widget.tags.TagsLayout;

public class TagBookHolder extends RecyclerView.ViewHolder{
    public final TextView bookName;
    public final TagsLayout tagsLayout;
    public final TextView bookWriter;
    public final TextView score;
    public final TextView popularity;
    public final TextView chapterNum;
    public final ImageView bookCover;
    public final View bookItem;

    public TagBookHolder(View itemView) {
        super(itemView);
        bookName = itemView.findViewById(R.id.name);
        // Assigned without an explicit cast, so the generic findViewById result must really be a
        // TagsLayout; any other view type under that id throws ClassCastException here.
        tagsLayout = itemView.findViewById(R.id.tags);
        bookWriter = itemView.findViewById(R.id.bookWriter);
        score = itemView.findViewById(R.id.score);
        popularity = itemView.findViewById(R.id.playCount);
        chapterNum = itemView.findViewById(R.id.pages);
        bookCover = itemView.findViewById(R.id.cover);
        this.bookItem = itemView.findViewById(R.id.tagitem);
    }
}

package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.widget.tags.TagsLayout;

public class TagBookHolder extends RecyclerView.ViewHolder{
    public final TextView nameView;
    public final TagsLayout tagsLayout;
    public final TextView writerView;
    public final TextView scoreView;
    public final TextView playCountView;
    public final TextView pagesView;
    public final ImageView coverView;
    public final View itemLayout;

    /**
     * The view with R.id.tags must be a TagsLayout, or this constructor throws a
     * ClassCastException. A missing id leaves that field null.
     */
    public TagBookHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.name);
        tagsLayout = itemView.findViewById(R.id.tags);
        writerView = itemView.findViewById(R.id.bookWriter);
        scoreView = itemView.findViewById(R.id.score);
        playCountView = itemView.findViewById(R.id.playCount);
        pagesView = itemView.findViewById(R.id.pages);
        coverView = itemView.findViewById(R.id.cover);
        this.itemLayout = itemView.findViewById(R.id.tagitem);
    }
}

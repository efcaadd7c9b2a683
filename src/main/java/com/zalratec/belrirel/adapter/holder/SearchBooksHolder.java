package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;

/**
 * Keeps the child views of one search result row. A field is null when the layout lacks its id.
 */
public class SearchBooksHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final TextView writerView;
    public final TextView infoView;
    public final TextView wordsView;
    public final TextView popularityView;
    public final TextView commentStarView;
    public final ImageView coverView;
    public final View itemLayout;

    /**
     * A view with the right id but the wrong class, such as a non-TextView under R.id.bookPerple,
     * fails here with a ClassCastException.
     */
    public SearchBooksHolder(View itemView) {
        super(itemView);
        this.nameView = itemView.findViewById(R.id.ivName);
        this.writerView = itemView.findViewById(R.id.bookWritter);
        this.infoView = itemView.findViewById(R.id.bookInfo);
        this.wordsView = itemView.findViewById(R.id.bookWords);
        this.popularityView = itemView.findViewById(R.id.bookPerple);
        this.commentStarView = itemView.findViewById(R.id.commentstar);
        this.coverView = itemView.findViewById(R.id.cover);

        this.itemLayout =itemView.findViewById(R.id.itemwondful);
    }
}

/*
 * Holds the views of one search-result book row, found by id once at construction. An adapter can
 * then fill the title, author, description, tag, score and cover views on every rebind without
 * repeated lookups.
 */
package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;

public class SearchBooksHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView author;
    public final TextView desc;
    public final TextView stateTag;
    public final TextView shortDesc;
    public final TextView scoreTag;
    public final ImageView cover;
    public final View item;

    public SearchBooksHolder(View itemView) {
        super(itemView);
        this.title = itemView.findViewById(R.id.ivName);
        this.author = itemView.findViewById(R.id.bookWritter);
        this.desc = itemView.findViewById(R.id.bookInfo);
        this.stateTag = itemView.findViewById(R.id.bookWords);
        this.shortDesc = itemView.findViewById(R.id.bookPerple);
        this.scoreTag = itemView.findViewById(R.id.commentstar);
        this.cover = itemView.findViewById(R.id.cover);

        // The whole-row view is looked up by its own id rather than taken as itemView. It is null
        // if the row layout lacks that id.
        this.item =itemView.findViewById(R.id.itemwondful);
    }
}

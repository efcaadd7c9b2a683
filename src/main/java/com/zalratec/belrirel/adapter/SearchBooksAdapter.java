/*
 * Binds search results into a RecyclerView, one SearchDisplayItem from books per SearchBooksHolder
 * row built from the item_searchbooks layout. The title passes through c_2.g and then
 * AppUtils.highlightMatches together with keyword. The books, activity and keyword fields are
 * public and are set from outside. Row clicks go to an a_2 listener built from this adapter and
 * the bound item.
 */
package com.zalratec.belrirel.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.cloudbridge.c_2;
import com.google.android.material.snackbar.a_2;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.holder.SearchBooksHolder;
import com.zalratec.belrirel.beans.searching.SearchDisplayItem;
import com.zalratec.belrirel.ui.activity.SearchingActivity;
import com.zalratec.belrirel.utils.AppUtils;

import java.util.List;

public class SearchBooksAdapter extends RecyclerView.Adapter<SearchBooksHolder> {
    public List books;
    public SearchingActivity activity;

    public String keyword;

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached until books is
        // set.
        return books == null ? 0 : books.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final SearchBooksHolder holder, int position) {
        SearchDisplayItem book = (SearchDisplayItem) books.get(position);
        // A null entry returns before any view is touched, so the recycled holder keeps the text
        // and listener of the item it showed before.
        if (book == null) {
            return;
        }
        TextView title = holder.title;
        TextView author = holder.author;
        TextView desc = holder.desc;
        ImageView cover = holder.cover;
        title.setText(AppUtils.highlightMatches(c_2.g(book.title), keyword));
        author.setText(book.author);
        // Author and description collapse to GONE when their text is null or empty; an author of
        // "" hides the row instead of leaving a blank line.
        author.setVisibility((book.author != null && book.author.length() > 0) ? View.VISIBLE : View.GONE);
        desc.setText(book.description);
        desc.setVisibility((book.description != null && book.description.length() > 0) ? View.VISIBLE : View.GONE);
        holder.stateTag.setText(book.secondaryMetaText);
        holder.shortDesc.setText(book.primaryMetaText);
        // businessType 1 takes the video cover loader, and every other value, including 0, takes
        // the regular cover loader.
        if (book.businessType == 1) AppUtils.loadVideoCover(book.coverUrl, cover);
        else AppUtils.loadCoverImage(book.coverUrl, cover);
        holder.scoreTag.setText(book.scoreText);
        holder.item.setOnClickListener(new a_2(17, this, book));
    }

    @NonNull
    @Override
    public SearchBooksHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = com.tp.ads.adx.a_2.c(parent, R.layout.item_searchbooks, parent, false);
        return new SearchBooksHolder(itemView);
    }
}

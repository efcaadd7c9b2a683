/*
 * Caches the seven views of a ranked book row: title and desc from tvRankTitle and tvRankDesc, the
 * score, pages and readers texts, the rankCover image and the rankBookItem container. Lookups
 * happen once at construction, and a layout without one of these ids leaves that field null.
 */
package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;

public class RankBookHolder extends RecyclerView.ViewHolder {
    public final TextView desc;
    public final TextView pages;
    public final TextView readers;
    public final ImageView cover;
    public final TextView score;
    public final TextView title;
    public final View rankItem;

    public RankBookHolder(View view) {
        super(view);
        title = view.findViewById(R.id.tvRankTitle);
        desc = view.findViewById(R.id.tvRankDesc);
        score = view.findViewById(R.id.score);
        pages = view.findViewById(R.id.pages);
        readers = view.findViewById(R.id.readers);
        cover = view.findViewById(R.id.rankCover);
        rankItem = view.findViewById(R.id.rankBookItem);
    }
}

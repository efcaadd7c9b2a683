/*
 * Caches the eight views of a book row: name, desc, writer, score, pages and playCount texts, the
 * cover image and the hotitem container. They are found once when the row is created. writer comes
 * from the bookWriter id and hotItem from hotitem, so renamed layout ids must keep these pairings.
 */
package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;

public class LeibieBookHolder extends RecyclerView.ViewHolder {
    public final TextView name;
    public final TextView desc;
    public final TextView writer;
    public final TextView score;
    public final TextView pages;
    public final ImageView cover;
    public final View hotItem;
    public final TextView playCount;

    public LeibieBookHolder(View view) {
        super(view);
        name = view.findViewById(R.id.name);
        desc = view.findViewById(R.id.desc);
        writer = view.findViewById(R.id.bookWriter);
        score = view.findViewById(R.id.score);
        pages = view.findViewById(R.id.pages);
        cover = view.findViewById(R.id.cover);
        hotItem = view.findViewById(R.id.hotitem);
        playCount = view.findViewById(R.id.playCount);
    }
}

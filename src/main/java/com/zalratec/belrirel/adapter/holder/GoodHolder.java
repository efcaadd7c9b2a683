/*
 * Holds the views of an itemGood row: a name text found by the ivName id, the cover and mask
 * images, and the hearPeople count text. All five come from the view given to the constructor and
 * stay fixed while adapters rebind their content.
 */
package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;

public class GoodHolder extends RecyclerView.ViewHolder {
    public final View goodItem;
    public final TextView name;
    public final ImageView cover;
    public final ImageView mask;
    public final TextView hearCount;

    public GoodHolder(View view) {
        super(view);
        name = view.findViewById(R.id.ivName);
        cover = view.findViewById(R.id.ivCover);
        hearCount = view.findViewById(R.id.hearPeople);
        goodItem = view.findViewById(R.id.itemGood);
        mask = view.findViewById(R.id.mask);
    }
}

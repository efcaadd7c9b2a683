/*
 * Keeps the title, the checkBox image and the checkItem container of a check row, each found once
 * when the holder is built. The title id comes from the imported R class and the rest from the
 * fully qualified app R class.
 */
package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

public class CheckHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final ImageView checkBox;
    public final View checkItem;

    public CheckHolder(View view) {
        super(view);
        title = view.findViewById(R.id.title);
        checkBox = view.findViewById(com.listenxs.txsplayer.R.id.checkBox);
        checkItem = view.findViewById(com.listenxs.txsplayer.R.id.checkItem);
    }
}

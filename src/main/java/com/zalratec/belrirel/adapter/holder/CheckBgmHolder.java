/*
 * Caches the title text, the checkBox image and the checkItem container of a selectable row. title
 * takes its id from the imported R class, while the other two use fully qualified app ids.
 */
package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

public class CheckBgmHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final ImageView checkBox;
    public final View checkItem;

    public CheckBgmHolder(View view) {
        super(view);
        title = view.findViewById(R.id.title);
        checkBox = view.findViewById(com.listenxs.txsplayer.R.id.checkBox);
        checkItem = view.findViewById(com.listenxs.txsplayer.R.id.checkItem);
    }
}

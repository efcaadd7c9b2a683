/*
 * Holds the three views of a background row: the ivSurond and ivStart images and the
 * backgroundItem container. Each is found once in the constructor, and an id missing from the
 * layout leaves its field null.
 */
package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;

public class BackgrondHolder extends RecyclerView.ViewHolder {
    public final ImageView surroundImage;
    public final ImageView startImage;
    public final View backgroundItem;

    public BackgrondHolder(View view) {
        super(view);
        surroundImage = view.findViewById(R.id.ivSurond);
        startImage = view.findViewById(R.id.ivStart);
        backgroundItem = view.findViewById(R.id.backgroundItem);
    }
}

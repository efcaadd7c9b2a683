/*
 * Looks up the tvAutoMind text view and the autoMindItem container once per created row, so an
 * adapter can bind them without calling findViewById again.
 */
package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;

public class AutoMindHolder extends RecyclerView.ViewHolder {
    public final TextView autoMindText;
    public final View autoMindItem;

    public AutoMindHolder(View view) {
        super(view);
        autoMindText = view.findViewById(R.id.tvAutoMind);
        autoMindItem = view.findViewById(R.id.autoMindItem);
    }
}

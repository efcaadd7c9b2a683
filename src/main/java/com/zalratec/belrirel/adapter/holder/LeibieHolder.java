/*
 * Holds a row's title, cover image and container, found by the leibieTitle, leibieCover and
 * itemLeiBie ids when the holder is built.
 */
package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;

public class LeibieHolder extends RecyclerView.ViewHolder {
	public final TextView title;
	public final ImageView cover;
	public final View leibieItem;

	public LeibieHolder(View view) {
		super(view);
		title = view.findViewById(R.id.leibieTitle);
		cover = view.findViewById(R.id.leibieCover);
		leibieItem = view.findViewById(R.id.itemLeiBie);
	}
}

/*
 * Finds the playTitle text, the leftOval image and the catlogItem container once in the
 * constructor, so adapters read the final fields directly on every bind.
 */
package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;

public class CatlogHolder extends RecyclerView.ViewHolder {
	public final ImageView leftOval;
	public final View catlogItem;
	public final TextView playTitle;

	public CatlogHolder(View view) {
		super(view);
		playTitle = view.findViewById(R.id.playTitle);
		leftOval = view.findViewById(R.id.leftOval);
		catlogItem = view.findViewById(R.id.catlogItem);
	}
}

/*
 * Holds the views a collected-book row needs: cover, name, a collectProgress bar, an update view,
 * separate hearItem and readItem views, a top view and the bookitem container. All eight are found
 * once in the constructor. Every id comes from the app R class except top, whose id is taken from
 * another package's R class, so the layout must declare that exact id.
 */
package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;

public class CollectHolder extends RecyclerView.ViewHolder {
	public final ImageView cover;
	public final TextView name;
	public final ProgressBar progress;
	public final View update;
	public final View hearItem;
	public final View readItem;
	public final View top;
	public final View bookitem;

	public CollectHolder(View view) {
		super(view);
		name = view.findViewById(R.id.name);
		progress = view.findViewById(R.id.collectProgress);
		cover = view.findViewById(R.id.cover);
		update = view.findViewById(R.id.update);
		hearItem = view.findViewById(R.id.hearItem);
		readItem = view.findViewById(R.id.readItem);
		top = view.findViewById(com.vungle.ads.R.id.top);
		bookitem = view.findViewById(R.id.bookitem);
	}
}

/*
 * Row holder for managing collected books, caching cover, name, progress bar, a checkbox image and
 * the collectManageItem container. The checkbox id is the one from the androidx appcompat R class,
 * so the row layout has to declare that id for the field to resolve.
 */
package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;

public class CollectManageHolder extends RecyclerView.ViewHolder {
	public final ImageView cover;
	public final TextView name;
	public final ProgressBar progress;
	public final ImageView checkbox;
	public final View collectManageItem;

	public CollectManageHolder(View view) {
		super(view);
		name = view.findViewById(R.id.name);
		progress = view.findViewById(R.id.collectProgress);
		cover = view.findViewById(R.id.cover);
		checkbox = view.findViewById(androidx.appcompat.R.id.checkbox);
		collectManageItem = view.findViewById(R.id.collectManageItem);
	}
}

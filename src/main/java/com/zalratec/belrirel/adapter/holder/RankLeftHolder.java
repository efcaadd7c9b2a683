/*
 * Holds a rank row's dividing line view, icon, title text and rankLeftItem container, found once
 * from the dividingLineView, ivRankLeft, tvRankleft and rankLeftItem ids.
 */
package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;

public class RankLeftHolder extends RecyclerView.ViewHolder {
	public final View dividingLine;
	public final ImageView icon;
	public final TextView title;
	public final View rankLeftItem;

	public RankLeftHolder(View view) {
		super(view);
		dividingLine = view.findViewById(R.id.dividingLineView);
		title = view.findViewById(R.id.tvRankleft);
		icon = view.findViewById(R.id.ivRankLeft);
		rankLeftItem = view.findViewById(R.id.rankLeftItem);
	}
}

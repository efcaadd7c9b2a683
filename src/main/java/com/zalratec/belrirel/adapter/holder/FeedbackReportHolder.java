/*
 * Keeps the text, icon and itemFeedback container of a report feedback row. It looks up the same
 * itemFeedback id as FeedbackNormaHolder, so both row layouts use one container id.
 */
package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;

public class FeedbackReportHolder extends RecyclerView.ViewHolder {
	public final TextView reportText;
	public final ImageView reportIcon;
	public final View feedbackItem;

	public FeedbackReportHolder(View view) {
		super(view);
		reportText = view.findViewById(R.id.tvFeedbackReport);
		reportIcon = view.findViewById(R.id.ivFeedbackReport);
		feedbackItem = view.findViewById(R.id.itemFeedback);
	}
}

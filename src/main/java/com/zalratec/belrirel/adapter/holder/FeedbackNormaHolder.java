/*
 * Keeps a feedback row's tvFeedbackItem text and itemFeedback container, both found once at
 * construction and reused on every bind.
 */
package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;

public class FeedbackNormaHolder extends RecyclerView.ViewHolder {
	public final TextView feedbackText;
	public final View feedbackItem;

	public FeedbackNormaHolder(View view) {
		super(view);
		feedbackText = view.findViewById(R.id.tvFeedbackItem);
		feedbackItem = view.findViewById(R.id.itemFeedback);
	}
}

/*
 * Shows FeedbackReport options as text rows for a FeedbackNormaActivity. Each row's text is passed
 * through c_2.g and shows the report's selected flag. A click goes to an ItemClickListener built
 * with the index, the report and code 5.
 */
package com.zalratec.belrirel.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.video.category.ItemClickListener;

import com.facebook.appevents.cloudbridge.c_2;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.holder.FeedbackNormaHolder;
import com.zalratec.belrirel.beans.feedback.FeedbackReport;
import com.zalratec.belrirel.ui.activity.FeedbackNormaActivity;

import java.util.List;

public class FeedbackNormaAdapter extends RecyclerView.Adapter {
    public FeedbackNormaActivity activity;
    public List<FeedbackReport> reports;

    @Override
    public int getItemCount() {
        // A null report list shows no rows.
        if (this.reports == null) {
            return 0;
        }
        return this.reports.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FeedbackNormaHolder feedbackNormaHolder = (FeedbackNormaHolder) viewHolder;
        FeedbackReport feedbackReport = this.reports.get(i);
        // Null entries are skipped without clearing the holder, so it keeps the text and listener
        // of its previous row.
        if (feedbackReport == null) {
            return;
        }
        String name = c_2.g(feedbackReport.name);
        TextView textView = feedbackNormaHolder.feedbackText;
        textView.setText(name);
        // The flag is read only at bind time, so a change to it shows only after that row is bound
        // again.
        textView.setSelected(feedbackReport.selected);
        feedbackNormaHolder.feedbackItem.setOnClickListener(new ItemClickListener(this, i, feedbackReport, 5));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FeedbackNormaHolder(com.tp.ads.adx.a_2.c(viewGroup, R.layout.item_feedback_normal, viewGroup, false));
    }

}

/*
 * Feeds FeedbackReport entries into a RecyclerView, one FeedbackReportHolder row each, with the
 * row's text and icon both marked selected from the entry's selected flag. The owner sets items
 * and activity directly through the public fields, and nothing in this class calls
 * notifyDataSetChanged, so whoever replaces items must notify the adapter.
 */
package com.zalratec.belrirel.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.cloudbridge.c_2;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.holder.FeedbackReportHolder;
import com.zalratec.belrirel.beans.feedback.FeedbackReport;
import com.zalratec.belrirel.ui.activity.FeedbackReportActivity;

import app.video.category.ItemClickListener;

import java.util.List;

public class FeedbackReportAdapter extends RecyclerView.Adapter {

    public List items;
    public FeedbackReportActivity activity;

    public FeedbackReportAdapter() {
    }

    public final int getItemCount() {
        // A null list counts as empty, so no row is bound before items is set.
        return this.items == null ? 0 : this.items.size();
    }

    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {


        FeedbackReportHolder h = (FeedbackReportHolder) holder;

        FeedbackReport item = (FeedbackReport) this.items.get(pos);

        // A null entry binds nothing, so a recycled row keeps whatever it showed last.
        if (item == null) {

        } else {

            String name =
                    c_2.g(item.name);
            h.reportText.setText(name);
            h.reportText.setSelected(item.selected);

            h.reportIcon.setSelected(item.selected);

            // The position is captured at bind time; if rows move without being rebound, a click
            // still reports the old position.
            h.feedbackItem.setOnClickListener(new ItemClickListener(this, pos, item, 6));



        }
    }


    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new FeedbackReportHolder(com.tp.ads.adx.a_2.c(parent, R.layout.item_feedback_report, parent, false));
    }


}

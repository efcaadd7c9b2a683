package com.zalratec.belrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.listenxs.txsplayer.R;

/**
 * View binding of layout/item_feedback_video.xml: one field per view id.
 */
public final class ItemFeedbackVideoBinding {
    private final LinearLayout rootView;
    public final ImageView ivFeedbackReport;
    public final TextView tvFeedbackReport;

    private ItemFeedbackVideoBinding(LinearLayout rootView, ImageView ivFeedbackReport, TextView tvFeedbackReport) {
        this.rootView = rootView;
        this.ivFeedbackReport = ivFeedbackReport;
        this.tvFeedbackReport = tvFeedbackReport;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFeedbackVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFeedbackVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_feedback_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFeedbackVideoBinding bind(View view) {
        ImageView ivFeedbackReport = view.findViewById(R.id.iv_feedback_report);
        if (ivFeedbackReport == null) {
            throw missing(view, R.id.iv_feedback_report);
        }
        TextView tvFeedbackReport = view.findViewById(R.id.tv_feedback_report);
        if (tvFeedbackReport == null) {
            throw missing(view, R.id.tv_feedback_report);
        }
        return new ItemFeedbackVideoBinding((LinearLayout) view, ivFeedbackReport, tvFeedbackReport);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

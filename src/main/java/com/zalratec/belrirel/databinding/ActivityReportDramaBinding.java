package com.zalratec.belrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.listenxs.txsplayer.R;

/**
 * View binding of layout/activity_report_drama.xml: one field per view id.
 */
public final class ActivityReportDramaBinding {
    private final LinearLayout rootView;
    public final ImageView back;
    public final TextView tvCurrBook;
    public final RecyclerView recyclerFeedback;
    public final EditText editFeedback;
    public final TextView tvSendFeedback;

    private ActivityReportDramaBinding(LinearLayout rootView, ImageView back, TextView tvCurrBook, RecyclerView recyclerFeedback, EditText editFeedback, TextView tvSendFeedback) {
        this.rootView = rootView;
        this.back = back;
        this.tvCurrBook = tvCurrBook;
        this.recyclerFeedback = recyclerFeedback;
        this.editFeedback = editFeedback;
        this.tvSendFeedback = tvSendFeedback;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityReportDramaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityReportDramaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_report_drama, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityReportDramaBinding bind(View view) {
        ImageView back = view.findViewById(R.id.back);
        if (back == null) {
            throw missing(view, R.id.back);
        }
        TextView tvCurrBook = view.findViewById(R.id.tv_curr_book);
        if (tvCurrBook == null) {
            throw missing(view, R.id.tv_curr_book);
        }
        RecyclerView recyclerFeedback = view.findViewById(R.id.recycler_feedback);
        if (recyclerFeedback == null) {
            throw missing(view, R.id.recycler_feedback);
        }
        EditText editFeedback = view.findViewById(R.id.edit_feedback);
        if (editFeedback == null) {
            throw missing(view, R.id.edit_feedback);
        }
        TextView tvSendFeedback = view.findViewById(R.id.tv_send_feedback);
        if (tvSendFeedback == null) {
            throw missing(view, R.id.tv_send_feedback);
        }
        return new ActivityReportDramaBinding((LinearLayout) view, back, tvCurrBook, recyclerFeedback, editFeedback, tvSendFeedback);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

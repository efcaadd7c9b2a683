/*
 * Assigns the six @BindView fields of FeedbackReportActivity from the inflated view. Butter
 * Knife's required-view lookups fail with the quoted description if an id is missing or has the
 * wrong type. The send and back views get FeedbackReportClickListener instances built with the
 * activity and indices 0 and 1, and both views are kept in this binding's final fields.
 */
package com.zalratec.belrirel.ui.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.ui.view.EmailAutoTextView;

import listener.FeedbackReportClickListener;

public class FeedbackReportActivity_ViewBinding implements Unbinder {
    @UiThread
    public FeedbackReportActivity_ViewBinding(FeedbackReportActivity activity, View view) {
        activity.recyclerFeedback = Utils.findRequiredViewAsType(view, R.id.recyclerFeedback, "field 'recyclerFeedback'", RecyclerView.class);
        activity.editFeedback = Utils.castView(Utils.findRequiredView(view, R.id.editFeedback, "field 'editFeedback'"), R.id.editFeedback, "field 'editFeedback'", AppCompatEditText.class);
        // One lookup serves both the tvSendFeedback field and its click listener, so the
        // description names both the field and the method.
        View sendButton = Utils.findRequiredView(view, R.id.tvSendFeedback, "field 'tvSendFeedback' and method 'onClick'");
        activity.tvSendFeedback = Utils.castView(sendButton, R.id.tvSendFeedback, "field 'tvSendFeedback'", TextView.class);
        this.sendView = sendButton;
        FeedbackReportClickListener listener = new FeedbackReportClickListener(activity, 0);
        sendButton.setOnClickListener(listener);
        // tvCurrBook exists only on this screen. If it is missing from the layout, the constructor
        // throws before the back listener is set.
        activity.tvCurrBook=Utils.castView(Utils.findRequiredView(view, R.id.tvCurrBook, "field 'tvCurrBook'"), R.id.tvCurrBook, "field 'tvCurrBook'", TextView.class);
        activity.atv_email=Utils.castView(Utils.findRequiredView(view, R.id.atv_email, "field 'atv_email'"), R.id.atv_email, "field 'atv_email'", EmailAutoTextView.class);
        activity.scrov=Utils.castView(Utils.findRequiredView(view, R.id.scrov, "field 'scrov'"), R.id.scrov, "field 'scrov'", ScrollView.class);
        // The back view has only a click binding and no activity field, so this binding alone
        // keeps it, as backView.
        View backButton = Utils.findRequiredView(view, R.id.back, "method 'onClick'");
        this.backView = backButton;
        backButton.setOnClickListener(new FeedbackReportClickListener(activity, 1));
    }
    /**
     * Declared after the constructor, but as final fields each is assigned exactly once inside it.
     */
    public final View backView;
    public final View sendView;

    @Override
    public void unbind() {
    }
}

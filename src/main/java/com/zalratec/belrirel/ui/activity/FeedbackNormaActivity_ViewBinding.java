/*
 * Assigns each @BindView field of FeedbackNormaActivity from the inflated view. Butter Knife's
 * required-view lookups fail with the quoted description if an id is missing or has the wrong
 * type. The send and back views get FeedbackNormaClickListener instances built with the activity
 * and indices 0 and 1. Both views are kept in final fields of this binding.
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

import listener.FeedbackNormaClickListener;

public class FeedbackNormaActivity_ViewBinding implements Unbinder {
    @UiThread
    public FeedbackNormaActivity_ViewBinding(FeedbackNormaActivity activity, View view) {
        activity.recyclerFeedback = Utils.findRequiredViewAsType(view, R.id.recyclerFeedback, "field 'recyclerFeedback'", RecyclerView.class);
        activity.editFeedback = Utils.castView(Utils.findRequiredView(view, R.id.editFeedback, "field 'editFeedback'"), R.id.editFeedback, "field 'editFeedback'", AppCompatEditText.class);
        // The send view is looked up once and used for both the field and the click listener,
        // which is why its description names both.
        View sendButton = Utils.findRequiredView(view, R.id.tvSendFeedback, "field 'tvSendFeedback' and method 'onClick'");
        activity.tvSendFeedback = Utils.castView(sendButton, R.id.tvSendFeedback, "field 'tvSendFeedback'", TextView.class);
        this.sendView = sendButton;

        FeedbackNormaClickListener listener = new FeedbackNormaClickListener(activity, 0);
        sendButton.setOnClickListener(listener);


        activity.atv_email=Utils.castView(Utils.findRequiredView(view, R.id.atv_email, "field 'atv_email'"), R.id.atv_email, "field 'atv_email'", EmailAutoTextView.class);
        activity.scrov=Utils.castView(Utils.findRequiredView(view, R.id.scrov, "field 'scrov'"), R.id.scrov, "field 'scrov'", ScrollView.class);
        // The back view has no field in the activity; only this binding keeps it, as backView.
        View backButton = Utils.findRequiredView(view, R.id.back, "method 'onClick'");
        this.backView = backButton;
        backButton.setOnClickListener(new FeedbackNormaClickListener(activity, 1));
    }
    /**
     * Declared after the constructor, but as final fields each is assigned exactly once inside it.
     */
    public final View sendView;
    public final View backView;

    @Override
    public void unbind() {
    }
}

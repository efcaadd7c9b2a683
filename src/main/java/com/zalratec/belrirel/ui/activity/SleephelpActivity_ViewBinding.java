package com.zalratec.belrirel.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBindingHelper;

import butterknife.Unbinder;

import uikit.ClickDispatcher;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.widget.load.LoadingView;

/**
 * Binds the three lists and the loading view into the activity's fields. It also routes the back
 * button click through a ClickDispatcher with code 3.
 */
public class SleephelpActivity_ViewBinding implements Unbinder {
  public final View backView;

  @UiThread
  public SleephelpActivity_ViewBinding(SleephelpActivity activity, View view) {
    activity.sleephelper1 = (RecyclerView) ViewBindingHelper.findViewAsType(view, R.id.sleephelper1, "field 'sleephelper1'",
        RecyclerView.class);
    activity.sleephelper2 = (RecyclerView) ViewBindingHelper.castView(ViewBindingHelper.findView(view, R.id.sleephelper2, "field 'sleephelper2'"), R.id.sleephelper2, "field 'sleephelper2'", RecyclerView.class);
    activity.sleephelper3 = (RecyclerView) ViewBindingHelper.castView(ViewBindingHelper.findView(view, R.id.sleephelper3, "field 'sleephelper3'"), R.id.sleephelper3, "field 'sleephelper3'", RecyclerView.class);
    activity.loading = (LoadingView) ViewBindingHelper.castView(ViewBindingHelper.findView(view, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", LoadingView.class);
    // The back view is bound only for its click handler, not as a field. Its listener is what
    // makes the @OnClick method run.
    backView = ViewBindingHelper.findView(view, R.id.ivBack, "method 'click'");
    backView.setOnClickListener(new ClickDispatcher(activity, 3));
  }

  /**
   * The bound fields and the listener are not cleared here. They stay set after unbind.
   */
  @Override
  public void unbind() {
  }
}

/*
 * Binds the sleep-help screen by looking up its three RecyclerViews and its LoadingView by id and
 * writing them into the activity's fields. It then attaches a click listener to the back button.
 * Each lookup is required, so a layout missing any of these ids fails when the binding is built
 * rather than later.
 */
package com.zalratec.belrirel.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import listener.ClickDispatcher;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.widget.load.LoadingView;

public class SleephelpActivity_ViewBinding implements Unbinder {
  /**
   * Keeps the back view that received the click listener.
   */
  public final View backView;

  @UiThread
  public SleephelpActivity_ViewBinding(SleephelpActivity activity, View view) {
    activity.sleephelper1 = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.sleephelper1, "field 'sleephelper1'",
        RecyclerView.class);
    activity.sleephelper2 = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.sleephelper2, "field 'sleephelper2'"), R.id.sleephelper2, "field 'sleephelper2'", RecyclerView.class);
    activity.sleephelper3 = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.sleephelper3, "field 'sleephelper3'"), R.id.sleephelper3, "field 'sleephelper3'", RecyclerView.class);
    activity.loading = (LoadingView) Utils.castView(Utils.findRequiredView(view, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", LoadingView.class);
    backView = Utils.findRequiredView(view, R.id.ivBack, "method 'click'");
    // Back clicks go through a ClickDispatcher built with the activity and code 3. The lookup
    // message above records that this view serves the activity's click method.
    backView.setOnClickListener(new ClickDispatcher(activity, 3));
  }

  @Override
  public void unbind() {
  }
}

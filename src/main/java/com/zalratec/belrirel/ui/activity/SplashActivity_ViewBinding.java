/*
 * Binds the splash screen by finding each required view by id and writing it into the matching
 * activity field. Every clickable view gets its own SplashClickListener with an index from 0 to 5,
 * in this order: policy, boy, girl, Traditional, Simplified, start. splashGuide is bound only as a
 * field and gets no listener, while startApp gets a listener but no field. A layout missing any of
 * these ids fails when the binding is built.
 */
package com.zalratec.belrirel.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import uikit.SplashClickListener;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.widget.SplashItem;

public class SplashActivity_ViewBinding implements Unbinder {
  /**
   * These six fields hold the views that received listeners.
   */
  public final View policyView;
  public final View sexBoyView;
  public final View sexGirlView;
  public final View twView;
  public final View cnView;
  public final View startAppView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity activity, View view) {
    // One lookup serves both the field and the listener, which is why the message names both uses.
    View policyTarget = Utils.findRequiredView(view, R.id.policy, "field 'policy' and method 'click'");
    activity.policy = (TextView) Utils.castView(policyTarget, R.id.policy, "field 'policy'", TextView.class);
    policyView = policyTarget;
    policyView.setOnClickListener(new SplashClickListener(activity,0));
    // The guide container is assigned with no click handling.
    activity.splashGuide = (RelativeLayout) Utils.castView(Utils.findRequiredView(view, R.id.splashGuide, "field 'splashGuide'"), R.id.splashGuide, "field 'splashGuide'", RelativeLayout.class);
    View sexBoyTarget = Utils.findRequiredView(view, R.id.tvSexBoy, "field 'tvSexBoy' and method 'click'");
    activity.tvSexBoy = (SplashItem) Utils.castView(sexBoyTarget, R.id.tvSexBoy, "field 'tvSexBoy'", SplashItem.class);
    sexBoyView = sexBoyTarget;
    sexBoyView.setOnClickListener(new SplashClickListener(activity,1));
    View sexGirlTarget = Utils.findRequiredView(view, R.id.tvSexGirl, "field 'tvSexGirl' and method 'click'");
    activity.tvSexGirl = (SplashItem) Utils.castView(sexGirlTarget, R.id.tvSexGirl, "field 'tvSexGirl'", SplashItem.class);
    sexGirlView = sexGirlTarget;
    sexGirlView.setOnClickListener(new SplashClickListener(activity,2));
    View twTarget = Utils.findRequiredView(view, R.id.tvTW, "field 'tvTW' and method 'click'");
    activity.tvTW = (TextView) Utils.castView(twTarget, R.id.tvTW, "field 'tvTW'", TextView.class);
    twView = twTarget;
    twView.setOnClickListener(new SplashClickListener(activity,3));
    View cnTarget = Utils.findRequiredView(view, R.id.tvCn, "field 'tvCn' and method 'click'");
    activity.tvCn = (TextView) Utils.castView(cnTarget, R.id.tvCn, "field 'tvCn'", TextView.class);
    cnView = cnTarget;
    cnView.setOnClickListener(new SplashClickListener(activity,4));
    // startApp is looked up only for its listener; the activity has no field for it.
    startAppView = Utils.findRequiredView(view, R.id.startApp, "method 'click'");
    startAppView.setOnClickListener(new SplashClickListener(activity,5));
  }

  @Override
  public void unbind() {
  }
}

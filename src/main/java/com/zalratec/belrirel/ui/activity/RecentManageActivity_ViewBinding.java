/*
 * Binds RecentManageActivity's views from the inflated source view. selectTv, delete, back and
 * cancel each get a RecentClickListener built with the target and a distinct index from 0 to 3.
 * These clickable views are also kept in the final fields below the constructor.
 */
package com.zalratec.belrirel.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import uihelper.RecentClickListener;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.widget.load.LoadingView;

import butterknife.internal.Utils;

/**
 * 封装 butterknife 生成的 ViewBinding，集中维护资源绑定。
 */
public class RecentManageActivity_ViewBinding implements Unbinder {
  @UiThread
  public RecentManageActivity_ViewBinding(RecentManageActivity target, View source) {
    // findRequiredView throws with the description string in its message when the id is missing,
    // and castView throws when the view is not of the given class. A layout lacking any of these
    // ids therefore cannot bind.
    target.recentList = Utils.findRequiredViewAsType(source, R.id.recentList, "field 'recentList'", RecyclerView.class);
    target.loading = Utils.castView(Utils.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", LoadingView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.selectTv, "field 'selectTv' and method 'click'");
    target.selectTv = Utils.castView(view, R.id.selectTv, "field 'selectTv'", TextView.class);
    selectTvView = view;
    view.setOnClickListener(new RecentClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'click'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new RecentClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    backView = view;
    view.setOnClickListener(new RecentClickListener(target, 2));
    view = Utils.findRequiredView(source, R.id.cancel, "method 'click'");
    cancelView = view;
    view.setOnClickListener(new RecentClickListener(target, 3));
  }

  public final View selectTvView;

  public final View deleteView;

  public final View backView;

  public final View cancelView;

  @Override
  public void unbind() {
    return;
  }
}

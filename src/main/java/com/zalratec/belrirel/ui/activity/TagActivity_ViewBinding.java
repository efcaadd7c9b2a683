/*
 * Binds the tag screen by writing its title, book list, loading view, refresh layout and tag bar
 * into the activity. It also attaches a ClickDispatcher with code 4 to the back button. Every
 * lookup is required, so a layout missing any id fails when the binding is built.
 */
package com.zalratec.belrirel.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.R;
import butterknife.Unbinder;

import listener.ClickDispatcher;

import com.zalratec.belrirel.widget.load.LoadingView;
import com.zalratec.belrirel.widget.tags.TagsLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TagActivity_ViewBinding implements Unbinder {
  public final View backView;

  @UiThread
  public TagActivity_ViewBinding(TagActivity activity, View view) {
    // The unqualified R here is the one imported from butterknife, matching the title's @BindView
    // in TagActivity. Every other id below is qualified with the app's own R.
    activity.title = (TextView) Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
    activity.recyclerBooks = (RecyclerView) Utils.castView(Utils.findRequiredView(view, com.listenxs.txsplayer.R.id.recyclerBooks, "field 'recyclerBooks'"), com.listenxs.txsplayer.R.id.recyclerBooks, "field 'recyclerBooks'", RecyclerView.class);
    activity.loading = (LoadingView) Utils.castView(Utils.findRequiredView(view, com.listenxs.txsplayer.R.id.loading, "field 'loading'"), com.listenxs.txsplayer.R.id.loading, "field 'loading'", LoadingView.class);
    activity.refreshLayout = (SmartRefreshLayout) Utils.castView(Utils.findRequiredView(view, com.listenxs.txsplayer.R.id.refreshLayout, "field 'refreshLayout'"), com.listenxs.txsplayer.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    activity.tagsTop = (TagsLayout) Utils.castView(Utils.findRequiredView(view, com.listenxs.txsplayer.R.id.tagsTop, "field 'tagsTop'"), com.listenxs.txsplayer.R.id.tagsTop, "field 'tagsTop'", TagsLayout.class);
    // The lookup message lists both onButtonClick and click for this one back view. Its clicks go
    // through a ClickDispatcher built with the activity and code 4.
    backView = Utils.findRequiredView(view, com.listenxs.txsplayer.R.id.back, "method 'onButtonClick' and method 'click'");
    backView.setOnClickListener(new ClickDispatcher(activity, 4));
  }

  @Override
  public void unbind() {
  }
}

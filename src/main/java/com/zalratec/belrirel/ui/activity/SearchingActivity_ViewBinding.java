/*
 * Binds SearchingActivity's views from the inflated source view into its fields. clear,
 * ivSearching and back each get a SearchClickListener built with the target and a distinct index:
 * 0, 1 and 2 in that order. These clickable views are also kept in the final fields below the
 * constructor, while the other views are bound without listeners. Every lookup is required, so
 * binding fails as soon as any id is missing from the layout or has the wrong view class.
 */
package com.zalratec.belrirel.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import uihelper.SearchClickListener;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.widget.load.LoadingView;
import com.zalratec.belrirel.widget.tab.CustomTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

/**
 * 封装 butterknife 生成的 ViewBinding，集中维护资源绑定。
 */
public class SearchingActivity_ViewBinding implements Unbinder {
  @UiThread
  public SearchingActivity_ViewBinding(SearchingActivity target, View source) {
    // findRequiredView throws with the description string in its message when the id is missing,
    // and castView throws when the found view is not of the given class.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tab = Utils.castView(Utils.findRequiredView(source, R.id.tab, "field 'tab'"), R.id.tab, "field 'tab'", CustomTabLayout.class);
    target.etSearching = Utils.castView(Utils.findRequiredView(source, R.id.etSearching, "field 'etSearching'"), R.id.etSearching, "field 'etSearching'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'click'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", ImageView.class);
    clearView = view;
    // Index 0 goes with clear; the index is the only argument that differs between the three
    // listeners.
    view.setOnClickListener(new SearchClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.ivSearching, "field 'ivSearching' and method 'click'");
    target.ivSearching = Utils.castView(view, R.id.ivSearching, "field 'ivSearching'", ImageView.class);
    ivSearchingView = view;
    view.setOnClickListener(new SearchClickListener(target, 1));
    target.searchBooks = Utils.castView(Utils.findRequiredView(source, R.id.searchBooks, "field 'searchBooks'"), R.id.searchBooks, "field 'searchBooks'", RecyclerView.class);
    target.smartRefresh = Utils.castView(Utils.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.autoMind = Utils.castView(Utils.findRequiredView(source, R.id.autoMind, "field 'autoMind'"), R.id.autoMind, "field 'autoMind'", RecyclerView.class);
    target.loading = Utils.castView(Utils.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", LoadingView.class);
    // hotContainer, resultContainer and resultEmptyLayout are plain Views, so they need no cast.
    target.hotContainer = Utils.findRequiredView(source, R.id.hotContainer, "field 'hotContainer'");
    target.resultContainer = Utils.findRequiredView(source, R.id.resultContainer, "field 'resultContainer'");
    target.resultTypeGroup = Utils.castView(Utils.findRequiredView(source, R.id.resultTypeGroup, "field 'resultTypeGroup'"), R.id.resultTypeGroup, "field 'resultTypeGroup'", RadioGroup.class);
    target.resultPrimary = Utils.castView(Utils.findRequiredView(source, R.id.resultPrimary, "field 'resultPrimary'"), R.id.resultPrimary, "field 'resultPrimary'", RadioButton.class);
    target.resultSecondary = Utils.castView(Utils.findRequiredView(source, R.id.resultSecondary, "field 'resultSecondary'"), R.id.resultSecondary, "field 'resultSecondary'", RadioButton.class);
    target.resultEmptyLayout = Utils.findRequiredView(source, R.id.resultEmptyLayout, "field 'resultEmptyLayout'");
    target.resultEmptyText = Utils.castView(Utils.findRequiredView(source, R.id.resultEmptyText, "field 'resultEmptyText'"), R.id.resultEmptyText, "field 'resultEmptyText'", TextView.class);
    // back has no field of its own; only backView and its listener hold it.
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    backView = view;
    view.setOnClickListener(new SearchClickListener(target, 2));
  }

  public final View clearView;

  public final View ivSearchingView;

  public final View backView;

  @Override
  public void unbind() {
    return;
  }
}

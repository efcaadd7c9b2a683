/*
 * Binds the listening activity's views and click handlers in the ButterKnife manner. The
 * constructor looks up each required view in the source by id, casts it to the field's type and
 * writes it into the activity. For four views it also installs a TingShuClickListener with indices
 * 0 to 3 and keeps each view so its listener can be removed later. unbind clears the activity
 * fields and those listeners, and it may run only once, since it nulls the target and throws on a
 * second call.
 */
package com.zalratec.belrirel.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.page.ContentPage;
import com.zalratec.belrirel.page.setting.BottomSetting;
import com.zalratec.belrirel.page.setting.HalfSetting;
import com.zalratec.belrirel.page.setting.TingShuGuide;
import com.zalratec.belrirel.widget.load.LoadingView;

import support.TingShuClickListener;

public class TingShuActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private TingShuActivity target;

  @UiThread
  public TingShuActivity_ViewBinding(TingShuActivity target, View source) {
    this.target = target;
    // Each required lookup throws if the id is missing from the layout, so a layout without any of
    // these views fails here at bind time.
    target.toolbars = Utils.findRequiredViewAsType(source, R.id.toolbars, "field 'toolbars'", AppBarLayout.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bgRead = Utils.findRequiredView(source, R.id.bgRead, "field 'bgRead'");
    target.bottomSetting = Utils.castView(Utils.findRequiredView(source, R.id.bottomSetting, "field 'bottomSetting'"), R.id.bottomSetting, "field 'bottomSetting'", BottomSetting.class);
    target.tingShuGuide = Utils.castView(Utils.findRequiredView(source, R.id.tingShuGuide, "field 'tingShuGuide'"), R.id.tingShuGuide, "field 'tingShuGuide'", TingShuGuide.class);
    target.contentPage = Utils.castView(Utils.findRequiredView(source, R.id.contentPage, "field 'contentPage'"), R.id.contentPage, "field 'contentPage'", ContentPage.class);
    target.attrsUI = Utils.castView(Utils.findRequiredView(source, R.id.attrsUI, "field 'attrsUI'"), R.id.attrsUI, "field 'attrsUI'", FrameLayout.class);
    target.bgLayout = Utils.findRequiredView(source, R.id.bgLayout, "field 'bgLayout'");
    target.topbar = Utils.findRequiredView(source, R.id.topbar, "field 'topbar'");
    View view;
    // refreshChar is both a field and a click target, so the same view is cast into the field and
    // also kept in refreshCharView for unbind.
    view = Utils.findRequiredView(source, R.id.refreshChar, "field 'refreshChar' and method 'click'");
    target.refreshChar = Utils.castView(view, R.id.refreshChar, "field 'refreshChar'", ImageView.class);
    refreshCharView = view;
    // The index passed to TingShuClickListener is 0 here and 1, 2 and 3 for ivBack, ivBackRoot and
    // ivFeedback, so each view gets its own listener instance keyed by index.
    view.setOnClickListener(new TingShuClickListener(target, 0));
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, butterknife.R.id.title, "field 'tvTitle'"), butterknife.R.id.title, "field 'tvTitle'", TextView.class);
    target.leftDrawer = Utils.castView(Utils.findRequiredView(source, R.id.leftDrawer, "field 'leftDrawer'"), R.id.leftDrawer, "field 'leftDrawer'", DrawerLayout.class);
    target.loading = Utils.castView(Utils.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", LoadingView.class);
    target.toolbarRoot = Utils.castView(Utils.findRequiredView(source, R.id.toolbarRoot, "field 'toolbarRoot'"), R.id.toolbarRoot, "field 'toolbarRoot'", Toolbar.class);
    target.banner = Utils.castView(Utils.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'", FrameLayout.class);
    target.halfSetting = Utils.castView(Utils.findRequiredView(source, R.id.centerPopup, "field 'halfSetting'"), R.id.centerPopup, "field 'halfSetting'", HalfSetting.class);
    target.contentLoading = Utils.castView(Utils.findRequiredView(source, R.id.content_loading, "field 'contentLoading'"), R.id.content_loading, "field 'contentLoading'", LoadingView.class);
    // This view and the next two are bound only for their click handlers; no activity field
    // receives them.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'click'");
    ivBackView = view;
    view.setOnClickListener(new TingShuClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.ivBackRoot, "method 'click'");
    ivBackRootView = view;
    view.setOnClickListener(new TingShuClickListener(target, 2));
    view = Utils.findRequiredView(source, R.id.ivFeedback, "method 'click'");
    ivFeedbackView = view;
    view.setOnClickListener(new TingShuClickListener(target, 3));
  }

  /**
   * Held only so unbind can detach the click listener from the same view.
   */
  public final View refreshCharView;

  public final View ivBackView;

  public final View ivBackRootView;

  public final View ivFeedbackView;

  @Override
  public void unbind() {
    TingShuActivity target = this.target;
    // Checking and then clearing target first makes a second unbind fail at once instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbars = null;
    target.toolbar = null;
    target.bgRead = null;
    target.bottomSetting = null;
    target.tingShuGuide = null;
    target.contentPage = null;
    target.attrsUI = null;
    target.bgLayout = null;
    target.topbar = null;
    target.refreshChar = null;
    target.tvTitle = null;
    target.leftDrawer = null;
    target.loading = null;
    target.toolbarRoot = null;
    target.banner = null;
    target.halfSetting = null;
    target.contentLoading = null;
    // Listeners are removed through the kept views rather than the activity fields, because three
    // of these views have no field and the fields were just set to null.
    refreshCharView.setOnClickListener(null);
    ivBackView.setOnClickListener(null);
    ivBackRootView.setOnClickListener(null);
    ivFeedbackView.setOnClickListener(null);
  }
}

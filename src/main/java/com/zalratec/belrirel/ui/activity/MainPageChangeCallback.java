/*
 * Restyles the home screen whenever the pager selects a page, treating position 1 as the dark
 * video page. On that page it keeps the screen on, closes the play dialog, marks the matching tab,
 * switches the bar colors and tab dark mode, and moves and resizes the floating play button. The
 * activity's onVideoPage flag remembers the last mode, so the button layout is rebuilt only when
 * the mode actually flips.
 */
package com.zalratec.belrirel.ui.activity;

import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;
import androidx.viewpager2.widget.ViewPager2;

import com.zalratec.belrirel.hearing.PlayDialogHelper;
import com.zalratec.belrirel.utils.AppUtils;
import com.zalratec.belrirel.widget.HomeTabItem;

import java.util.ArrayList;

/**
 * 页面切换时更新底部 Tab 与播放按钮样式
 */
public final class MainPageChangeCallback extends ViewPager2.OnPageChangeCallback {
  public final MainActivity activity;
  public final ArrayList<HomeTabItem> tabs;

  public MainPageChangeCallback(MainActivity act, ArrayList<HomeTabItem> tabList) {
    super();
    activity = act;
    tabs = tabList;
  }

  @Override
  public final void onPageSelected(int position) {
    super.onPageSelected(position);
    activity.mainPager.getCurrentItem();
    activity.setKeepScreenOn(position == 1);
    if (position == 1) {
      PlayDialogHelper.getInstance().dismissDialog();
    }

    // Exactly one tab is selected, the one whose index equals position; a position past the end of
    // the list selects none.
    for (int i = 0; i < tabs.size(); i++) {
      tabs.get(i).setSelectedTab(i == position);
    }

    if (position == 1) {
      activity.mainTab.setBackgroundColor(Color.BLACK);
      activity.nav.setBackgroundColor(Color.BLACK);
    } else {
      activity.mainTab.setBackgroundColor(Color.WHITE);
      activity.nav.setBackgroundColor(Color.WHITE);
    }

    for (int i = 0; i < tabs.size(); i++) {
      tabs.get(i).setDarkMode(position == 1);
    }

    boolean darkMode = position == 1;
    // Skipping when the mode is unchanged avoids re-running the layout transition on every move
    // between two light pages.
    if (activity.onVideoPage != darkMode) {
      activity.onVideoPage = darkMode;
      ConstraintSet constraintSet = new ConstraintSet();
      constraintSet.clone(activity.root);
      if (activity.onVideoPage) {
        // On the video page the button is anchored on sides 3 and 4 to the same sides of the tab
        // bar, with margin 0, and shrunk to 40dp square.
        constraintSet.clear(activity.playButton.getId(), 4);
        constraintSet.clear(activity.playButton.getId(), 3);
        constraintSet.connect(
            activity.playButton.getId(), 3, activity.mainTab.getId(), 3);
        constraintSet.connect(
            activity.playButton.getId(), 4, activity.mainTab.getId(), 4);
        constraintSet.setMargin(activity.playButton.getId(), 4, 0);
        constraintSet.constrainWidth(
            activity.playButton.getId(), AppUtils.dpToPx(40));
        constraintSet.constrainHeight(
            activity.playButton.getId(), AppUtils.dpToPx(40));
      } else {
        // Otherwise only side 4 stays anchored to the tab bar, with a 12dp margin, and the button
        // grows to 48dp square.
        constraintSet.clear(activity.playButton.getId(), 3);
        constraintSet.clear(activity.playButton.getId(), 4);
        constraintSet.connect(
            activity.playButton.getId(), 4, activity.mainTab.getId(), 4);
        constraintSet.setMargin(activity.playButton.getId(), 4, AppUtils.dpToPx(12));
        constraintSet.constrainWidth(
            activity.playButton.getId(), AppUtils.dpToPx(48));
        constraintSet.constrainHeight(
            activity.playButton.getId(), AppUtils.dpToPx(48));
      }
      TransitionSet transition = new AutoTransition().setDuration(50L);
      // The transition must begin before applyTo so it captures the old layout and animates to the
      // new one over 50ms.
      TransitionManager.beginDelayedTransition(activity.root, transition);
      constraintSet.applyTo(activity.root);
      activity.buttonBg.setVisibility(
          activity.onVideoPage ? View.GONE : View.VISIBLE);
    }
  }
}

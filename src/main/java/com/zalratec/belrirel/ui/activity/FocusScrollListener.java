/*
 * Scrolls a feedback screen's ScrollView to the bottom when a watched view's focus changes. Index
 * 0 targets the normal feedback screen and any other index targets the report screen.
 */
package com.zalratec.belrirel.ui.activity;

import android.view.View;
import android.widget.ScrollView;

import com.zalratec.belrirel.base.BaseActivity;

public final class FocusScrollListener implements View.OnFocusChangeListener {
    public final int index;
    public final BaseActivity activity;

    public FocusScrollListener(BaseActivity act, int idx) {
        this.index = idx;
        this.activity = act;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (index) {
          case 0: {
                ScrollView scrollView = ((FeedbackNormaActivity) activity).scrov;
                // The first child's full height is used as the target, and ScrollView clamps it to
                // the largest reachable offset, so the view lands at the bottom. This runs on both
                // gaining and losing focus, since hasFocus is not checked.
                int bottom = scrollView.getChildAt(0).getHeight();
                scrollView.smoothScrollTo(0, bottom);
                return;
            }

          default: {
                ScrollView scrollView =
                        ((FeedbackReportActivity) activity).scrov;
                int childHeight = scrollView.getChildAt(0).getHeight();
                scrollView.smoothScrollTo(0, childHeight);
                return;
            }
        }
    }
}

/*
 * Retry click handler for the category book screen. Index 0 reloads the book list with the current
 * filters, and any other index reloads the category list, each after showing its own loading view.
 */
package com.zalratec.belrirel.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.belrirel.misc.LeibieBookPresenter;

// 点击后重新加载书籍列表（0）或分类列表（其他）
public final class LeiBieClickListener implements View.OnClickListener {
    public final int index;
    public final LeiBieBookActivity activity;

    public LeiBieClickListener(LeiBieBookActivity act, int idx) {
        this.index = idx;
        this.activity = act;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
          case 0: {
                LeiBieBookActivity act = activity;
                act.loading.showLoading();
                act.loading.setVisibility(View.VISIBLE);
                LeibieBookPresenter presenter = (LeibieBookPresenter) act.presenter;
                String sort = act.sortOrder;
                String category = act.categoryKey;
                String tag = act.selectedSmall;
                int sexFlag = act.sex;
                // Loads from page 0 with the current sort, category, small tag and sex flag, so a
                // retry starts again from the first page with the filters already picked.
                presenter.loadBooks(sort, category, tag, false, sexFlag, 0, act.pageSize);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

          default: {
                LeiBieBookActivity act2 = activity;
                act2.leibieLoading.showLoading();
                act2.leibieLoading.setVisibility(View.VISIBLE);
                LeibieBookPresenter presenter2 = (LeibieBookPresenter) act2.presenter;
                presenter2.loadCategories();

                // In both branches the click is reported to the analytics tracker after the load
                // has been started.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }
    }
}

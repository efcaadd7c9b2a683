/*
 * Bundles four unrelated callbacks into one object whose single target field is cast to a
 * different type in each method: a book info color holder for color changes, the main activity for
 * window insets, the search activity for load more, and the listening activity for hiding the
 * guide. An instance must only be registered for the callback that matches its target, or the cast
 * throws ClassCastException.
 */
package com.zalratec.belrirel.ui.activity;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.zalratec.belrirel.beans.ColorData;

import contract.SearchPresenterContract;
import guide.GuideCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import player.ColorListener;
import app.belrirel.misc.SearchPresenter;
import support.BookInfoColorHolder;

public final class ActivityCallbacks implements ColorListener, OnApplyWindowInsetsListener, OnLoadMoreListener, GuideCallback {
    public final Object target;

    public ActivityCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public void onColorChanged(ColorData data) {
        BookInfoColorHolder holder = (BookInfoColorHolder) target;
        int endColor = data.darkColor;
        int startColor = data.lightColor;
        // The dark color comes first, so once the orientation is reset to BOTTOM_TOP the gradient
        // runs from dark at the bottom of the intro background to light at the top.
        int[] colors = {endColor, startColor};
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
        gradientDrawable.setGradientType(0);
        ((BookInfoActivity) holder.host).introBg.setBackground(gradientDrawable);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        MainActivity act = (MainActivity) target;
        int defIndex = MainActivity.DEFAULT_INDEX;

        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Top padding is forced to 0, while the sides and bottom take the system bar sizes. The
        // insets are returned unconsumed so child views still receive them.
        act.root.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);

        return insets;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        SearchingActivity act = (SearchingActivity) target;
        // With no query there is nothing to page, so load-more is finished at once instead of
        // leaving the footer waiting.
        if (TextUtils.isEmpty(act.currentQuery)) {
            act.smartRefresh.finishLoadMore();
            return;
        }
        SearchPresenterContract presenter = (SearchPresenterContract) act.presenter;
        String query = act.currentQuery;
        int business = act.resultBusiness;
        ((SearchPresenter) presenter).search(business, query, false);
    }

    public void hideGuide() {
        TingShuActivity act = (TingShuActivity) target;
        int noInsets = TingShuActivity.zeroFlag;

        kotlin.collections.n_2.u("read_first_click");
        act.tingShuGuide.setVisibility(View.GONE);
    }
}

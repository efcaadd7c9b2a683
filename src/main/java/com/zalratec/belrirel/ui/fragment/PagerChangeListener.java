/*
 * Reacts only to page selection in the IHearFragment pager. It hides the fragment's more view on
 * page 2, shows it on any other page, and asks the fragment to report the page through
 * reportFavoriteShow.
 */
package com.zalratec.belrirel.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Page change listener for the {@link IHearFragment} pager. */
public final class PagerChangeListener implements ViewPager.OnPageChangeListener {

    public final IHearFragment fragment;

    public PagerChangeListener(IHearFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {}

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public final void onPageSelected(int position) {
        fragment.more.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
        fragment.reportFavoriteShow(position);
    }
}

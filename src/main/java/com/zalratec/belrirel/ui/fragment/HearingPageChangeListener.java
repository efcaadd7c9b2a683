/*
 * ViewPager listener that passes each newly selected page index to the fragment's reportPageShow;
 * it ignores the callbacks for scroll state and scroll progress.
 */
package com.zalratec.belrirel.ui.fragment;

import androidx.viewpager.widget.ViewPager;

public final class HearingPageChangeListener implements ViewPager.OnPageChangeListener {
    public final HearingFragment fragment;

    public HearingPageChangeListener(HearingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public final void onPageSelected(int i) {
        fragment.reportPageShow(i);
    }
}

package com.zalratec.belrirel.widget.tab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.listenxs.txsplayer.R;

import app.anim.HideBarsTask;
import widget.tabs.AdapterChangeListener;
import widget.tabs.TabClickListener;
import widget.tabs.TabDataObserver;
import widget.tabs.TabPageListener;

/**
 * Scrollable tab row bound to a {@link ViewPager}: one title per page, taps switch pages and the
 * indicator follows the pager while it scrolls. Tabs fill the width when they are narrower than
 * the layout.
 */
public class CustomTabLayout extends HorizontalScrollView {
    public static final int wrapWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    public final TabStrip tabStrip;
    public ViewPager viewPager;
    public PagerAdapter pagerAdapter;
    public TabDataObserver dataObserver;
    public TabPageListener pageListener;
    public AdapterChangeListener adapterChangeListener;
    public boolean smoothScroll = true;
    public final int tabPadding;
    public OnClickListener onTabClickListener;
    public OnClickListener onSelectedTabClickListener;
    public ViewPager.OnPageChangeListener onTabSelectedListener;

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabPadding = (int) (14 * getResources().getDisplayMetrics().density);
        tabStrip = new TabStrip(context);
        tabStrip.selectedColor = Color.parseColor("#333333");
        tabStrip.normalColor = Color.parseColor("#999999");
        tabStrip.setIndicatorColor(ContextCompat.getColor(context, R.color.colorPrimary));
        addView(tabStrip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static TabStrip getTabStrip(CustomTabLayout layout) {
        return layout.tabStrip;
    }

    public static void applyAdapter(CustomTabLayout layout, PagerAdapter adapter) {
        if (layout.pagerAdapter != null && layout.dataObserver != null) {
            layout.pagerAdapter.unregisterDataSetObserver(layout.dataObserver);
        }
        layout.pagerAdapter = adapter;
        if (adapter != null) {
            if (layout.dataObserver == null) {
                layout.dataObserver = new TabDataObserver(layout);
            }
            adapter.registerDataSetObserver(layout.dataObserver);
        }
        layout.refreshTabs();
    }

    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null) {
            if (pageListener != null) viewPager.removeOnPageChangeListener(pageListener);
            if (adapterChangeListener != null) viewPager.removeOnAdapterChangeListener(adapterChangeListener);
        }
        viewPager = pager;
        if (pager == null) {
            applyAdapter(this, null);
            return;
        }
        if (pageListener == null) {
            pageListener = new TabPageListener(this);
            adapterChangeListener = new AdapterChangeListener(this);
        }
        pager.addOnPageChangeListener(pageListener);
        pager.addOnAdapterChangeListener(adapterChangeListener);
        applyAdapter(this, pager.getAdapter());
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public OnClickListener getOnTabClickListener() {
        return onTabClickListener;
    }

    public OnClickListener getOnSelectedTabClickListener() {
        return onSelectedTabClickListener;
    }

    public ViewPager.OnPageChangeListener getOnTabSelectedListener() {
        return onTabSelectedListener;
    }

    public void refreshTabs() {
        tabStrip.removeAllViews();
        if (pagerAdapter == null) {
            return;
        }
        TabClickListener clickListener = new TabClickListener(this, this);
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setText(pagerAdapter.getPageTitle(i));
            tab.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, tabStrip.normalTextSize);
            tab.setOnClickListener(clickListener);
            tabStrip.addView(tab, new LinearLayout.LayoutParams(wrapWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        tabStrip.setSelectedPosition(viewPager != null ? viewPager.getCurrentItem() : 0);
        // Widths are settled after the next layout pass, once the tabs have been measured.
        post(new HideBarsTask(this, 13));
    }

    /**
     * Tabs narrower in total than width share it equally; wider rows keep their own widths and
     * scroll.
     */
    public void applyWidth(int width) {
        int total = 0;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            tab.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            total += tab.getMeasuredWidth();
        }
        boolean fill = width > 0 && total < width;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabStrip.getChildAt(i).getLayoutParams();
            params.width = fill ? 0 : wrapWidth;
            params.weight = fill ? 1f : 0f;
            tabStrip.getChildAt(i).setLayoutParams(params);
        }
    }

    public void updateTabs() {
        int position = viewPager != null ? viewPager.getCurrentItem() : tabStrip.selectedPosition;
        tabStrip.setSelectedPosition(position);
        scrollTabs(0f, position);
    }

    /**
     * Keeps the tab at position, moved by offset towards the next one, centred in the view.
     */
    public void scrollTabs(float offset, int position) {
        if (position < 0 || position >= tabStrip.getChildCount()) {
            return;
        }
        View tab = tabStrip.getChildAt(position);
        float center = tab.getLeft() + tab.getWidth() / 2f;
        if (offset > 0f && position < tabStrip.getChildCount() - 1) {
            View next = tabStrip.getChildAt(position + 1);
            center += (next.getLeft() + next.getWidth() / 2f - center) * offset;
        }
        scrollTo((int) (center - getWidth() / 2f), 0);
    }
}

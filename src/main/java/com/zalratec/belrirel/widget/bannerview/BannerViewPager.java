package com.zalratec.belrirel.widget.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import banner.BannerConfig;
import banner.BannerPadding;
import indicator.BannerIndicatorOptions;
import listener.SelectionListener;

/**
 * Auto-playing, looping banner: a ViewPager2 with page dots at the bottom centre. Pages come from
 * a {@link BaseBannerAdapter}; taps go to pageClickListener with the page's data index.
 */
public class BannerViewPager extends FrameLayout {
    public final ViewPager2 viewPager;
    public final IndicatorView indicatorView;
    public final BannerManager bannerManager = new BannerManager();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable autoPlayTask = new AutoPlayTask(this);
    public BaseBannerAdapter adapter;
    public SelectionListener pageClickListener;
    public int currentPosition;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorView = new IndicatorView(context, this);
        addView(indicatorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.registerOnPageChangeCallback(new PageCallback(this));
    }

    public void setAdapter(BaseBannerAdapter bannerAdapter) {
        adapter = bannerAdapter;
        bannerAdapter.bannerViewPager = this;
        bannerAdapter.loop = bannerManager.getConfig().loop;
        viewPager.setAdapter(bannerAdapter);
    }

    public void setData(List list) {
        if (adapter == null) {
            return;
        }
        stopLoop();
        adapter.setData(list);
        int size = adapter.getListSize();
        // Starting in the middle of the looped range lets the first page be swiped back as well.
        int start = adapter.getItemCount() > size ? size * (BaseBannerAdapter.LOOP_FACTOR / 2) : 0;
        viewPager.setCurrentItem(start, false);
        currentPosition = 0;
        indicatorView.requestLayout();
        indicatorView.invalidate();
        indicatorView.setVisibility(size > 1 ? VISIBLE : GONE);
        startLoop();
    }

    public void startLoop() {
        handler.removeCallbacks(autoPlayTask);
        BannerConfig config = bannerManager.getConfig();
        if (config.autoPlay && adapter != null && adapter.getListSize() > 1) {
            handler.postDelayed(autoPlayTask, config.interval);
        }
    }

    public void stopLoop() {
        handler.removeCallbacks(autoPlayTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The pager holds still while a finger is on it.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    public static final class BannerManager {
        public final BannerConfig config = new BannerConfig();

        public BannerConfig getConfig() {
            return config;
        }
    }

    public static final class AutoPlayTask implements Runnable {
        public final BannerViewPager banner;

        public AutoPlayTask(BannerViewPager banner) {
            this.banner = banner;
        }

        @Override
        public void run() {
            BaseBannerAdapter adapter = banner.adapter;
            if (adapter != null && adapter.getListSize() > 1) {
                int next = banner.viewPager.getCurrentItem() + 1;
                banner.viewPager.setCurrentItem(next < adapter.getItemCount() ? next : 0, true);
                banner.handler.postDelayed(this, banner.bannerManager.getConfig().interval);
            }
        }
    }

    public static final class PageCallback extends ViewPager2.OnPageChangeCallback {
        public final BannerViewPager banner;

        public PageCallback(BannerViewPager banner) {
            this.banner = banner;
        }

        @Override
        public void onPageSelected(int position) {
            if (banner.adapter != null) {
                banner.currentPosition = banner.adapter.getRealPosition(position);
                banner.indicatorView.invalidate();
            }
        }
    }

    /**
     * Row of dots, one per page; the current page's dot uses the checked width and colour.
     */
    public static final class IndicatorView extends View {
        public final BannerViewPager banner;
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public IndicatorView(Context context, BannerViewPager banner) {
            super(context);
            this.banner = banner;
        }

        public final int pageCount() {
            return banner.adapter == null ? 0 : banner.adapter.getListSize();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            BannerConfig config = banner.bannerManager.getConfig();
            BannerIndicatorOptions options = config.indicatorOptions;
            BannerPadding padding = config.indicatorPadding;
            int count = pageCount();
            int width = count == 0 ? 0 : (count - 1) * (options.normalWidth + options.gap) + options.checkedWidth;
            int height = Math.max(options.normalWidth, options.checkedWidth);
            setMeasuredDimension(width + padding.left + padding.right, height + padding.top + padding.bottom);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            BannerConfig config = banner.bannerManager.getConfig();
            BannerIndicatorOptions options = config.indicatorOptions;
            BannerPadding padding = config.indicatorPadding;
            int count = pageCount();
            float x = padding.left;
            float centerY = padding.top + Math.max(options.normalWidth, options.checkedWidth) / 2f;
            for (int i = 0; i < count; i++) {
                boolean checked = i == banner.currentPosition;
                int width = checked ? options.checkedWidth : options.normalWidth;
                paint.setColor(checked ? options.checkedColor : options.normalColor);
                canvas.drawCircle(x + width / 2f, centerY, width / 2f, paint);
                x += width + options.gap;
            }
        }
    }
}

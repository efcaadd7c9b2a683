package com.zalratec.belrirel.page;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalratec.belrirel.page.anima.BaseAnimation;

import app.page.anim.CoverAnimation;
import app.page.anim.SlideAnimation;
import app.page.anim.SlideAnimation2;
import app.reader.AnimationModeMap;
import app.reader.ChapterPageLoader;

import reader.ToggleCallback;

/**
 * 阅读内容视图：把触摸交给当前的翻页动画，点击中间区域时切换菜单。
 */
public class ContentPage extends View {
    public ChapterPageLoader loader;
    public boolean hasLoader;
    public BaseAnimation animation;
    public ToggleCallback touchListener;
    public int viewWidth;
    public int viewHeight;
    public int downX;
    public int downY;
    public boolean moved;

    public ContentPage(@NonNull Context context) {
        this(context, null);
    }

    public ContentPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentPage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoader(ChapterPageLoader loader) {
        this.loader = loader;
        this.hasLoader = loader != null;
        // 视图已经量好尺寸时立刻排版，否则等 onSizeChanged
        if (loader != null && viewWidth > 0 && viewHeight > 0) {
            loader.prepare(viewWidth, viewHeight);
        }
    }

    public void setTouchListener(ToggleCallback touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        if (hasLoader && w > 0 && h > 0) {
            loader.prepare(w, h);
        }
        if (touchListener != null) {
            touchListener.onContentPageReady();
        }
    }

    /**
     * 换翻页方式时重建动画，上下滚动模式顶部留出提示栏的高度。
     */
    public void changeMode(BaseAnimation.Mode mode, int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        switch (AnimationModeMap.$SwitchMap$com$reader$belrirel$page$anima$BaseAnimation$Mode[mode.ordinal()]) {
            case 2:
                animation = new SlideAnimation2(width, height, this, this);
                break;
            case 4:
                animation = new SlideAnimation(width, height, 0, loader == null ? 0 : loader.marginTop, this, this);
                break;
            case 1:
            case 3:
            default:
                animation = new CoverAnimation(width, height, this, this);
                break;
        }
    }

    public boolean hasPrev() {
        return hasLoader && loader.hasPrev();
    }

    public boolean hasNext() {
        return hasLoader && loader.hasNext();
    }

    public void stopAnimation() {
        if (animation != null) {
            animation.finishAnimation();
        }
    }

    /**
     * 上下滚动模式下从给定的偏移重新绘制。
     */
    public void refreshScroll(int offset) {
        if (hasLoader) {
            loader.scrollOffset = offset;
            loader.offsetReset = false;
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animation != null) {
            animation.drawPage(canvas);
            // 这一帧的滚动距离已经用掉
            animation.touchY = animation.scrollY;
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (animation != null) {
            animation.scroll();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (animation == null || !hasLoader) {
            return true;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = false;
                animation.resetTouch(x, y);
                animation.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!moved) {
                    int slop = android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    moved = Math.abs(downX - x) > slop || Math.abs(downY - y) > slop;
                }
                animation.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_UP:
                // 点在屏幕中间三分之一处是呼出菜单，不翻页
                if (!moved && x > viewWidth / 3 && x < viewWidth * 2 / 3
                        && y > viewHeight / 3 && y < viewHeight * 2 / 3) {
                    if (touchListener != null) {
                        touchListener.toggleBottomSetting();
                    }
                    return true;
                }
                animation.onTouchEvent(event);
                animation.scroll();
                return true;
            default:
                animation.onTouchEvent(event);
                animation.scroll();
                return true;
        }
    }
}

package com.zalratec.belrirel.page.anima;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import com.zalratec.belrirel.page.ContentPage;

import app.reader.ReaderConfig;

/**
 * 翻页动画的基类：记录触摸点与滚动器，子类负责绘制与手势。
 */
public abstract class BaseAnimation {

    public enum Direction {
        NONE, NEXT, PREV
    }

    public enum Mode {
        COVER, SLIDE, NONE, SCROLL;

        /**
         * 按设置里保存的翻页方式取模式，超出范围的值按覆盖处理。
         */
        public static Mode getPageMode(int skipMode) {
            Mode[] modes = values();
            if (skipMode < 0 || skipMode >= modes.length) {
                return COVER;
            }
            return modes[skipMode];
        }
    }

    public final ContentPage view;
    public final ContentPage currentPage;
    public final Scroller scroller;
    public final ReaderConfig config;

    public final int screenWidth;
    public final int screenHeight;
    public final int width;
    public final int height;
    public final float offsetY;

    public Direction direction = Direction.NONE;

    public boolean moving;
    public boolean settling;
    public boolean moved;
    public boolean hasTurned;
    public boolean noNextPage;
    public boolean nextDir;

    public float downX;
    public float downY;
    public float currX;
    public float currY;
    public float releaseX;
    public float touchY;
    public float scrollY;
    public int lastX;
    public int lastY;

    public BaseAnimation(int width, int height, int marginWidth, int marginHeight, ContentPage view, ContentPage currentPage) {
        this.screenWidth = width;
        this.screenHeight = height;
        this.width = width - marginWidth * 2;
        this.height = height - marginHeight * 2;
        this.offsetY = marginHeight;
        this.view = view;
        this.currentPage = currentPage;
        this.config = ReaderConfig.getInstance();
        this.scroller = new Scroller(view.getContext(), new LinearInterpolator());
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public void setDownPoint(float x, float y) {
        downX = x;
        downY = y;
        currX = x;
        currY = y;
        touchY = y;
        scrollY = y;
    }

    /**
     * touchY 保留上一次的纵坐标，scrollY 为本次的，两者之差就是这一帧要滚动的距离。
     */
    public void setTouchPoint(float x, float y) {
        touchY = scrollY;
        currX = x;
        currY = y;
        releaseX = x;
        scrollY = y;
    }

    /**
     * 按下时清掉上一次手势留下的状态。
     */
    public void resetTouch(float x, float y) {
        moved = false;
        moving = false;
        hasTurned = false;
        noNextPage = false;
        nextDir = false;
        lastX = 0;
        lastY = 0;
        setDirection(Direction.NONE);
        setDownPoint(x, y);
    }

    public void startSettle() {
        moving = true;
        settling = true;
        view.postInvalidate();
    }

    /**
     * 由 ContentPage.computeScroll 调用：滚动中跟随滚动器，结束后换页。
     */
    public void scroll() {
        if (scroller.computeScrollOffset()) {
            setTouchPoint(scroller.getCurrX(), scroller.getCurrY());
            view.postInvalidate();
        } else if (settling) {
            settling = false;
            moving = false;
            if (swapBitmaps()) {
                currentPage.loader.notifyDirection(direction);
                setDirection(Direction.NONE);
            }
            view.postInvalidate();
        }
    }

    /** 停止正在进行的动画 */
    public abstract void finishAnimation();

    /** 翻页完成后交换缓存，返回是否真的翻了页 */
    public abstract boolean swapBitmaps();

    public abstract void drawPage(Canvas canvas);

    /** -1 上一页，0 当前页，1 下一页 */
    public abstract Bitmap getBitmap(int i);

    public abstract void onTouchEvent(MotionEvent motionEvent);
}

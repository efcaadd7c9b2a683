/*
 * Three-bitmap page turner: slots 0, 1 and 2 hold the previous, current and next page. drawPage
 * shows slot 1 while idle and hands drag frames to the subclass's drawContent. onTouchEvent picks
 * the direction on the first real move and tracks whether the drag has reversed. On release it
 * starts the subclass's settle. finishAnimation ends a running settle, rotates the slots when the
 * turn completed, and tells the loader which way the page moved.
 */
package app.page.anim;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.zalratec.belrirel.page.ContentPage;
import com.zalratec.belrirel.page.anima.BaseAnimation;
import com.zalratec.belrirel.page.anima.BaseAnimation.Direction;

import java.util.ArrayList;
import java.util.Collections;

import app.reader.ReaderConfig;

/**
 * 三缓冲动画：预渲染 0=前一页 / 1=当前页 / 2=下一页，滑动时按方向换位。
 */
public abstract class TriBufferAnimation extends BaseAnimation {
    /**
     * The list order is the slot meaning; swapBitmaps permutes it instead of redrawing.
     */
    public final ArrayList bitmaps = new ArrayList();

    public TriBufferAnimation(int width, int height, ContentPage curPage, ContentPage nextPage) {
        super(width, height, 0, 0, curPage, nextPage);
        // Each slot is a full-view ARGB_8888 bitmap. The loop stops at the first exception, so the
        // list may hold fewer than three.
        for (int index = 0; index < 3; index++) {
            try {
                bitmaps.add(Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888));
            } catch (Exception ignored) {
                break;
            }
        }
    }

    @Override
    public final void finishAnimation() {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
            // The loader is notified with the direction before it is cleared, so it learns which
            // way the page moved.
            if (swapBitmaps()) {
                currentPage.loader.notifyDirection(direction);
                setDirection(Direction.NONE);
            }
            settling = false;
            moving = false;
            // The touch point jumps to the scroller's end position, so a later frame draws the
            // settled state.
            setTouchPoint(scroller.getFinalX(), scroller.getFinalY());
            view.invalidate();
        }
    }

    @Override
    public final boolean swapBitmaps() {
        // A reversed drag leaves the slots unchanged.
        if (hasTurned) {
            return false;
        }
        int index = 1;
        switch (direction) {
            // Example for NEXT: [P,C,N] becomes [C,P,N] and then [C,N,P]. The next page becomes
            // current, and the old previous buffer is reused as slot 2.
            case NEXT:
                Collections.swap(bitmaps, index - 1, index);
                Collections.swap(bitmaps, index, index + 1);
                return true;
            case PREV:
                // Example for PREV: [P,C,N] becomes [P,N,C] and then [N,P,C]. The old previous
                // page becomes current and the old current page moves to slot 2.
                Collections.swap(bitmaps, index, index + 1);
                Collections.swap(bitmaps, index - 1, index);
                return true;
            case NONE:
            default:
                return false;
        }
    }

    @Override
    public final void drawPage(Canvas canvas) {
        // When idle or when there is no page to turn to, only the current page is drawn. hasTurned
        // is set, which makes swapBitmaps a no-op until a move frame recomputes it.
        if (!moving || noNextPage) {
            canvas.drawBitmap(getBitmap(0), 0.0f, 0.0f, null);
            hasTurned = true;
            return;
        }
        drawContent(canvas);
    }

    @Override
    public final Bitmap getBitmap(int i) {
        // A negative index maps to slot 0, zero to slot 1 and a positive index to slot 2.
        return i < 0 ? (Bitmap) bitmaps.get(0) : i > 0 ? (Bitmap) bitmaps.get(2) : (Bitmap) bitmaps.get(1);
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
        // Each event first completes any running settle, so a new touch snaps the previous turn to
        // its end.
        finishAnimation();
        int touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        int rawX = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        float fx = rawX;
        float fy = y;
        setTouchPoint(fx, fy);
        ContentPage contentPage = currentPage;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (!moved) {
                    moved = Math.abs(downX - fx) > ((float) touchSlop) || Math.abs(downY - fy) > ((float) touchSlop);
                }
                if (moved) {
                    // First moved frame, while lastX and lastY are both 0: a rightward drag means
                    // PREV and a leftward drag means NEXT. With no such page, noNextPage is set
                    // and the return skips moving, so drawPage keeps the static page.
                    if (this.lastX == 0 && this.lastY == 0) {
                        if (fx - downX > 0.0f) {
                            nextDir = false;
                            boolean hasPrev = contentPage.hasPrev();
                            setDirection(Direction.PREV);
                            if (!hasPrev) {
                                noNextPage = true;
                                return;
                            }
                        } else {
                            nextDir = true;
                            boolean hasNext = contentPage.hasNext();
                            setDirection(Direction.NEXT);
                            if (!hasNext) {
                                noNextPage = true;
                                return;
                            }
                        }
                    } else {
                        boolean next = nextDir;
                        int deltaX = rawX - this.lastX;
                        // Later frames mark the drag as reversed when the latest step runs against
                        // the chosen direction. Example: NEXT with a deltaX of +5 sets hasTurned.
                        hasTurned = next ? deltaX > 0 : deltaX < 0;
                    }
                    this.lastX = rawX;
                    this.lastY = y;
                    moving = true;
                    view.invalidate();
                    return;
                }
                return;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                moving = false;
                if (!moved) {
                    ReaderConfig config = this.config;
                    // A tap turns only when skipOnTouch is on. The right half, or any tap with
                    // protectTouchNext, goes forward, and nothing happens if that page does not
                    // exist.
                    if (!config.skipOnTouch) {
                        return;
                    }
                    nextDir = fx > ((float) (this.screenWidth / 2)) || config.protectTouchNext;
                    if (nextDir) {
                        if (!contentPage.hasNext()) {
                            return;
                        } else {
                            setDirection(Direction.NEXT);
                        }
                    } else if (!contentPage.hasPrev()) {
                        return;
                    } else {
                        setDirection(Direction.PREV);
                    }
                } else {
                    // A drag released within three times the slop of its start, for example under
                    // 24 px with a slop of 8, snaps back like a reversed drag.
                    hasTurned = Math.abs(this.releaseX - this.downX) < ((float) (touchSlop * 3)) || this.hasTurned;
                }
                // With no page in the dragged direction no settle runs; the invalidate still
                // redraws the static page.
                if (!noNextPage) {
                    startSettle();
                }
                view.invalidate();
                return;
            default:
        }
    }

    /** 各方向下的内容绘制。 */
    public abstract void drawContent(Canvas canvas);
}

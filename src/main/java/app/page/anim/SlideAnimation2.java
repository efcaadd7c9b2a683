/*
 * Push-style horizontal page turn in which the outgoing and incoming pages slide together.
 * drawContent turns the finger's travel into a split position dx and moves the inner edges of four
 * rectangles. It then draws two of the three buffers side by side. startSettle computes how far
 * the split still has to go, to finish or to snap back, and animates that distance over a time
 * proportional to it.
 */
package app.page.anim;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.zalratec.belrirel.page.ContentPage;
import com.zalratec.belrirel.page.anima.BaseAnimation.Direction;

/** 平移翻页：新旧两页一同横向移动。 */
public final class SlideAnimation2 extends TriBufferAnimation {
    /**
     * drawContent edits these rectangles in place and dereferences them, so they must be set
     * before the first drag frame.
     */
    public Rect leftSrcRect;
    public Rect leftDstRect;
    public Rect rightSrcRect;
    public Rect rightDstRect;

    @Override
    public final void startSettle() {
        int dx;
        Direction direction = this.direction;
        Direction direction2 = Direction.NEXT;
        // NEXT reversed by the user: dx returns the split to the screen width, with the current
        // distance capped at the width. NEXT completing: dx is the negative of the current split,
        // which drives it to zero.
        if (direction == direction2) {
            if (this.hasTurned) {
                int curDistX = (int) (this.screenWidth - this.downX + currX);
                dx = this.screenWidth - (curDistX > this.screenWidth ? this.screenWidth : curDistX);
            } else {
                int curDistX = (int) (-(this.screenWidth - this.downX + currX));
                dx = curDistX;
            }
        } else {
            // PREV reversed returns by the distance already dragged; PREV completing covers the
            // rest of the width.
            dx = (int) (this.hasTurned ? -Math.abs(currX - downX) : this.screenWidth - (currX - downX));
        }
        // Example: dx 540 on a 1080-wide screen gives 150 ms, and a full width gives 300 ms.
        int duration = (300 * Math.abs(dx)) / this.screenWidth;
        scroller.startScroll((int) currX, 0, dx, 0, duration);
        super.startSettle();
    }

    @Override
    public final void drawContent(Canvas canvas) {
        int dx;
        Rect rightDst = rightDstRect;
        Rect rightSrc = rightSrcRect;
        Rect leftDst = leftDstRect;
        Rect leftSrc = leftSrcRect;

        Direction direction = this.direction;
        Direction direction2 = Direction.NEXT;
        if (direction == direction2) {
            // Example: width 1080, downX 900, currX 600 gives a split of 780. The current page's
            // part from x 300 fills 0 to 780 on screen, and the next page's part up to x 300 fills
            // from 780.
            dx = (int) (this.screenWidth - downX + currX);
            if (dx > screenWidth) {
                dx = screenWidth;
            }
        } else {
            dx = (int) (currX - downX);
            // A PREV drag pulled back past its start is held at zero, and downX is re-anchored so
            // travel counts from there.
            if (dx < 0) {
                dx = 0;
                downX = currX;
            }
        }
        leftSrc.left = screenWidth - dx;
        leftDst.right = dx;
        rightSrc.right = screenWidth - dx;
        rightDst.left = dx;
        canvas.drawBitmap(
                (Bitmap) bitmaps.get(direction == direction2 ? 2 : 1),
                rightSrc, rightDst, null);
        canvas.drawBitmap(
                (Bitmap) bitmaps.get(direction == direction2 ? 1 : 0),
                leftSrc, leftDst, null);
    }

    public SlideAnimation2(int width, int height, ContentPage curPage, ContentPage nextPage) {
        super(width, height, curPage, nextPage);
    }
}

/*
 * Drag frames draw only the current-page buffer, slot 1. Releasing runs the base settle and then
 * clears the moving flag, so drawPage shows its static current page again.
 */
package app.page.anim;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.zalratec.belrirel.page.ContentPage;

/** 无过渡翻页：滑动中只显示当前页。 */
public final class CoverAnimation extends TriBufferAnimation {
    @Override
    public final void startSettle() {
        super.startSettle();
        moving = false;
    }

    @Override
    public final void drawContent(Canvas canvas) {
        canvas.drawBitmap((Bitmap) bitmaps.get(1), 0.0f, 0.0f, null);
    }

    public CoverAnimation(int width, int height, ContentPage curPage, ContentPage nextPage) {
        super(width, height, curPage, nextPage);
    }
}

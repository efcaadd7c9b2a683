// Stand-in for the TradPlus ADX SDK (com.tp.common.InnerImpressionUtils): when an ad view counts as seen.
package com.tp.common;

import android.graphics.Rect;
import android.view.View;

public class InnerImpressionUtils {
    private static final int DEFAULT_VALID_COUNT = 1;

    public static boolean needViewVisible(Object impressionSetting) {
        return true;
    }

    /** Whether less than half of the view is on screen. */
    public static boolean isCover(View view, Object impressionSetting, int width, int height) {
        if (view == null || !view.isShown()) {
            return true;
        }
        Rect visible = new Rect();
        if (!view.getGlobalVisibleRect(visible)) {
            return true;
        }
        long total = (long) view.getWidth() * view.getHeight();
        long shown = (long) visible.width() * visible.height();
        return total <= 0 || shown * 2 < total;
    }

    public static int getValidCount(Object impressionSetting) {
        return DEFAULT_VALID_COUNT;
    }
}

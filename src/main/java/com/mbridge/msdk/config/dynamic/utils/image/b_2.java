package com.mbridge.msdk.config.dynamic.utils.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Puts loaded images into views.
 */
public final class b_2 {
    private b_2() {
    }

    public static void b(Bitmap[] bitmaps, ImageView imageView) {
        if (imageView != null && bitmaps != null && bitmaps.length > 0 && bitmaps[0] != null) {
            imageView.setImageBitmap(bitmaps[0]);
        }
    }

    public static void i(ImageView imageView, com.mbridge.msdk.video.dynview.shape.a_2 shape) {
        if (imageView != null) {
            imageView.setBackground(shape);
        }
    }
}

package app.image;

import android.graphics.BitmapFactory;

/**
 * Picks the BitmapFactory sample size for decoding an image near a target size.
 */
public final class ImageSampler {

    /**
     * The largest power of two that keeps both decoded sides at or above the requested ones;
     * options must hold the bounds from an inJustDecodeBounds pass.
     */
    public static int computeSampleSize(int reqWidth, int reqHeight, BitmapFactory.Options options) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}

// Stand-in for the TradPlus ADX SDK (com.tp.adx.sdk.common.InnerImageLoader): loads an ad image from its url into a view.
package com.tp.adx.sdk.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class InnerImageLoader {
    private static final InnerImageLoader instance = new InnerImageLoader();

    public final com.tp.adx.sdk.util.ImageLoader b = new com.tp.adx.sdk.util.ImageLoader();

    public static InnerImageLoader getInstance() {
        return instance;
    }

    public void loadImage(final ImageView imageView, final String url) {
        if (imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        InnerTaskManager.getInstance().getThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        InnerTaskManager.getInstance().runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                imageView.setImageBitmap(bitmap);
                            }
                        });
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }
}

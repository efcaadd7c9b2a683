// Stand-in for the TradPlus ADX SDK (com.tp.adx.sdk.util.ImageLoader): downloads an ad image off the main thread and hands it to a listener on the main thread.
package com.tp.adx.sdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tp.adx.sdk.common.InnerTaskManager;

import java.io.InputStream;
import java.net.URL;

public class ImageLoader {
    public interface ImageLoaderListener {
        void onFail(String url, String msg);

        void onSuccess(String url, Bitmap bitmap);
    }

    public void load(final ResourceEntry entry, int width, int height, final ImageLoaderListener listener) {
        InnerTaskManager.getInstance().getThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                String error = null;
                try (InputStream in = new URL(entry.url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    error = e.getMessage();
                }
                final Bitmap result = bitmap;
                final String message = error;
                InnerTaskManager.getInstance().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            listener.onSuccess(entry.url, result);
                        } else {
                            listener.onFail(entry.url, message);
                        }
                    }
                });
            }
        });
    }
}

/*
 * Runs one of three activity actions chosen by an integer code. Code 0 hands off to a
 * ViewStateTask on the main thread. Code 1 extracts a frame from the cached video file and blurs
 * it. Any other code puts that blurred bitmap into the background image view. Code 1 does the
 * heavy work and then creates this task again with code 2 on the UI thread, so the activity's
 * shared blurBitmap field is written before the UI step reads it.
 */
package com.tp.adx.sdk.ui;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.util.BitmapUtil;
import com.tp.vast.VastVideoConfig;

public final class BackgroundBlurTask implements Runnable {
    public final int action;
    public final InnerActivity activity;

    public BackgroundBlurTask(InnerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        InnerActivity innerActivity = this.activity;
        switch (i) {
            case 0:
                InnerTaskManager.getInstance().runOnMainThread(new ViewStateTask(innerActivity, 0));
                return;
            case 1:
                // Blurs the first frame of the cached video and shows it as the background
                try {
                    // Skips the work once the activity is finishing; without a config or disk path
                    // the frame stays null and nothing is posted.
                    if (!innerActivity.isFinishing()) {
                        VastVideoConfig vastVideoConfig = innerActivity.vastVideoConfig;
                        String diskMediaFileUrl;
                        if (vastVideoConfig != null) {
                            diskMediaFileUrl = vastVideoConfig.getDiskMediaFileUrl();
                        } else {
                            diskMediaFileUrl = "";
                        }
                        Bitmap bitmap;
                        if (TextUtils.isEmpty(diskMediaFileUrl)) {
                            bitmap = null;
                        } else {
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            retriever.setDataSource(diskMediaFileUrl);
                            bitmap = retriever.getFrameAtTime();
                            retriever.release();
                        }
                        // The blurred result is stored on the activity before the UI step is
                        // posted, so that step reads a ready bitmap; any throwable here is only
                        // printed.
                        if (bitmap != null && (innerActivity.blurBitmap = BitmapUtil.blurBitmap(innerActivity, bitmap)) != null) {
                            innerActivity.runOnUiThread(new BackgroundBlurTask(innerActivity, 2));
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
            default:
                innerActivity.backgroundImageView.setImageBitmap(innerActivity.blurBitmap);
                return;
        }
    }
}

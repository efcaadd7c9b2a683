/*
 * Handles the TikTok SDK init result: on success it posts an AppTask for the app to the app's main
 * handler, and a failure does nothing.
 */
package com.zalratec.belrirel;

import app.ui.listeners.AppTask;

import com.tiktok.TikTokBusinessSdk;

public final class TikTokInitCallback implements TikTokBusinessSdk.TTInitCallback {
    public final TingShuApp app;

    public TikTokInitCallback(TingShuApp app) {
        this.app = app;
    }

    @Override
    public final void success() {
        TingShuApp app = this.app;
        app.mainHandler.post(new AppTask(app, 25));
    }

    @Override
    public final void fail(int code, String message) {
    }
}

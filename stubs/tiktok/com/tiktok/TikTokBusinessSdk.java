// Stand-in for the TikTok Business SDK entry point (com.tiktok.TikTokBusinessSdk): initializes at once and only logs.
package com.tiktok;

import android.content.Context;
import android.util.Log;

public class TikTokBusinessSdk {
    private static final String TAG = "TikTokBusinessSdk";
    private static boolean initialized;

    public interface TTInitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static class TTConfig {
        final Context context;
        final String accessToken;
        String appId;
        String ttAppId;

        public TTConfig(Context context, String accessToken) {
            this.context = context;
            this.accessToken = accessToken;
        }

        public TTConfig setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTConfig setTTAppId(String ttAppId) {
            this.ttAppId = ttAppId;
            return this;
        }
    }

    public static void initializeSdk(TTConfig config, TTInitCallback callback) {
        initialized = true;
        Log.d(TAG, "initializeSdk appId=" + config.appId + " ttAppId=" + config.ttAppId);
        if (callback != null) {
            callback.success();
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }
}

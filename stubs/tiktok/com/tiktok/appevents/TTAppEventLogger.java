// Stand-in for the TikTok Business SDK event logger (com.tiktok.appevents.TTAppEventLogger): only logs.
package com.tiktok.appevents;

import android.util.Log;

import com.tiktok.TikTokBusinessSdk;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicBoolean;

public class TTAppEventLogger {
    public enum FlushReason {
        THRESHOLD_REACHED,
        TIMER,
        START_UP,
        FORCE_FLUSH,
        IDENTIFY,
        LOGOUT
    }

    public void flush(FlushReason reason) {
        Log.d("TTAppEventLogger", "flush " + reason);
    }

    /** The logger's start-up step: it marks itself started and reports success to the init callback. */
    public static void a(TTAppEventLogger logger, AtomicBoolean started, TikTokBusinessSdk.TTInitCallback callback) {
        started.set(true);
        Log.d("TTAppEventLogger", "started");
        if (callback != null) {
            callback.success();
        }
    }

    /** One tracked event with its properties; only logs. */
    public static void f(String event, JSONObject properties, JSONObject extra) {
        Log.d("TTAppEventLogger", "track " + event + " " + properties);
    }
}

// Stand-in for the TikTok Business SDK event logger (com.tiktok.appevents.TTAppEventLogger): only logs.
package com.tiktok.appevents;

import android.util.Log;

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
}

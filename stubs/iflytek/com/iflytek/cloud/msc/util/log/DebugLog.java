// Stand-in for iFlytek MSC DebugLog: writes to the Android log.
package com.iflytek.cloud.msc.util.log;

import android.util.Log;

public class DebugLog {

    public static void LogE(String msg) {
        if (msg != null) {
            Log.e("MscSpeechLog", msg);
        }
    }

    public static void LogE(Throwable e) {
        if (e != null) {
            Log.e("MscSpeechLog", String.valueOf(e.getMessage()), e);
        }
    }
}

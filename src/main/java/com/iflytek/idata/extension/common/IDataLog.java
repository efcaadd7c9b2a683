package com.iflytek.idata.extension.common;

import android.util.Log;

public class IDataLog {
    private static boolean debugEnabled = false;

    public static void logDebug(String tag, String message) {
        if (debugEnabled) {
            Log.d("iData_" + tag, message);
        }
    }

    public static void logInfo(String tag, String message) {
    }

    public static void logWarn(String tag, String message) {
    }
}

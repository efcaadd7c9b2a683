// Stand-in for the TradPlus ADX SDK (com.tp.adx.sdk.util.InnerLog): the SDK's log, written to logcat.
package com.tp.adx.sdk.util;

import android.util.Log;

public class InnerLog {
    public static void v(String tag, String message) {
        Log.v(tag, message);
    }
}

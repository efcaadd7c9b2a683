// Stand-in for the SensorsData analytics SDK auto-track helper (com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper): only logs.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.util.Log;
import android.view.View;

public class SensorsDataAutoTrackHelper {
    private static final String TAG = "SensorsDataAutoTrack";

    public static void trackViewOnClick(View view) {
        Log.v(TAG, "click " + (view == null ? null : view.getClass().getSimpleName()));
    }

    public static void trackDrawerOpened(View view) {
        Log.v(TAG, "drawer opened");
    }

    public static void trackDrawerClosed(View view) {
        Log.v(TAG, "drawer closed");
    }
}

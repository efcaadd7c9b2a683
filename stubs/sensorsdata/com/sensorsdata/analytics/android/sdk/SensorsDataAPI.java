// Stand-in for the SensorsData analytics SDK entry point (com.sensorsdata.analytics.android.sdk.SensorsDataAPI): only logs.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.util.Log;

public class SensorsDataAPI {
    static final String TAG = "SensorsDataAPI";
    private static SensorsDataAPI instance;
    private final SAConfigOptions options;

    private SensorsDataAPI(SAConfigOptions options) {
        this.options = options;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        instance = new SensorsDataAPI(options);
        Log.d(TAG, "start server=" + options.serverUrl + " autoTrack=" + options.autoTrackEventType);
    }

    public static SensorsDataAPI sharedInstance() {
        return instance;
    }
}

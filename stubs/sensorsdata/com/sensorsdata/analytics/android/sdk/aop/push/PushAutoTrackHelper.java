// Stand-in for the SensorsData analytics SDK push/intent hooks (com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper): only logs; callers make the real intents themselves.
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class PushAutoTrackHelper {
    private static final String TAG = "PushAutoTrackHelper";

    public static void hookIntentGetActivity(Context context, int requestCode, Intent intent, int flags) {
        Log.d(TAG, "getActivity " + requestCode + " " + intent);
    }

    public static void hookPendingIntentGetActivity(PendingIntent pendingIntent, Context context, int requestCode, Intent intent, int flags) {
        Log.d(TAG, "getActivity done " + requestCode);
    }

    public static void hookIntentGetBroadcast(Context context, int requestCode, Intent intent, int flags) {
        Log.d(TAG, "getBroadcast " + requestCode + " " + intent);
    }

    public static void hookPendingIntentGetBroadcast(PendingIntent pendingIntent, Context context, int requestCode, Intent intent, int flags) {
        Log.d(TAG, "getBroadcast done " + requestCode);
    }

    public static void onBroadcastReceiver(BroadcastReceiver receiver, Context context, Intent intent) {
        Log.d(TAG, "onReceive " + receiver.getClass().getSimpleName() + " " + intent);
    }

    public static void onServiceStartCommand(Object service, Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand " + service.getClass().getSimpleName() + " " + intent);
    }
}

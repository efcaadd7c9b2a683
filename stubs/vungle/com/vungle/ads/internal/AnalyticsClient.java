// Stand-in for the Vungle (Liftoff) SDK's metrics client (com.vungle.ads.internal.AnalyticsClient): the SDK is never initialized here, so a flush has nothing to send and errors are only logged.
package com.vungle.ads.internal;

import android.util.Log;

import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.s_2;

public final class AnalyticsClient {
    private AnalyticsClient() {
    }

    public static void a() {
        Log.d("AnalyticsClient", "flush: nothing to send");
    }

    public static void b(Sdk.SDKError.Reason reason, String message, s_2 logEntry) {
        Log.d("AnalyticsClient", "error " + reason + ": " + message);
    }
}

// Stand-in for the SensorsData analytics SDK WebView hook (com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop): only logs; callers load the url themselves.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.util.Log;
import android.view.View;

public class JSHookAop {
    public static void loadUrl(View webView, String url) {
        Log.d("JSHookAop", "loadUrl " + url);
    }
}

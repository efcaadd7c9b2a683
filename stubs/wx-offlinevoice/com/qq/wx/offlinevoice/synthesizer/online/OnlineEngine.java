// Stand-in for the WeChat offline-voice OnlineEngine: the online synthesis endpoint with its
// preferences and token settings. No online service exists here.
package com.qq.wx.offlinevoice.synthesizer.online;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;

public class OnlineEngine {

    public final Context context;

    public final String tokenConfig;

    public final Lazy<SharedPreferences> appPrefs;

    public OnlineEngine(Context context, String tokenConfig) {
        this.context = context;
        this.tokenConfig = tokenConfig;
        this.appPrefs = LazyKt.lazy(() -> (SharedPreferences) new OnlineTokenSupplier(this, 0).invoke());
    }
}

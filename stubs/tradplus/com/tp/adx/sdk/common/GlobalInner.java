// Stand-in for the TradPlus ADX SDK (com.tp.adx.sdk.common.GlobalInner): the ADX SDK's context and current activity.
package com.tp.adx.sdk.common;

import android.app.Activity;
import android.content.Context;

public class GlobalInner {
    private static final GlobalInner instance = new GlobalInner();

    public Context context;
    public Activity activity;

    public static GlobalInner getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }
}

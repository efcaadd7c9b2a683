package com.ironsource.adqualitysdk.sdk.runtime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.ads.AdLogger;
import app.ads.BatteryState;

import org.json.JSONObject;

public final class BatteryReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        String tag = BatteryState.TAG;
        int denominator = -1;
        JSONObject state = new JSONObject();
        if (intent != null) {
            try {
                int rawValue = intent.hasExtra(StringFog.decrypt("", "")) ? intent.getIntExtra(StringFog.decrypt("", ""), -1) : -1;
                state.put(BatteryState.KEY_EXTRA, rawValue);
                int numerator = intent.hasExtra(StringFog.decrypt("", "")) ? intent.getIntExtra(StringFog.decrypt("", ""), -1) : -1;
                if (intent.hasExtra(StringFog.decrypt("", ""))) {
                    denominator = intent.getIntExtra(StringFog.decrypt("", ""), -1);
                }
                state.put(BatteryState.KEY_PERCENT, Math.round(numerator * 100.0F / denominator));
            } catch (Throwable error) {
                String errorTag = BatteryState.TAG;
                StringFog.decrypt("", "");
                error.getLocalizedMessage();
                AdLogger.error(errorTag);
            }
        }
        synchronized (BatteryState.class) {
            BatteryState.staticInfo = state;
        }
    }
}

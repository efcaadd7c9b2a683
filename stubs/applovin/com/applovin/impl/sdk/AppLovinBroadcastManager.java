// Stand-in for the AppLovin SDK (com.applovin.impl.sdk.AppLovinBroadcastManager): the SDK's in-process broadcasts; the SDK never sends any here.
package com.applovin.impl.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AppLovinBroadcastManager {
    private static AppLovinBroadcastManager instance;

    private final Map<Receiver, IntentFilter> receivers = new LinkedHashMap<>();

    private AppLovinBroadcastManager() {
    }

    public static synchronized AppLovinBroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinBroadcastManager();
        }
        return instance;
    }

    public synchronized void registerReceiver(Receiver receiver, IntentFilter filter) {
        receivers.put(receiver, filter);
    }

    public interface Receiver {
        void onReceive(Intent intent, Map<String, Object> extras);
    }
}

package com.ironsource.adqualitysdk.sdk.runtime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.ads.Callback;

import java.util.HashSet;
import java.util.Iterator;

import app.ads.AdLogger;
import app.ads.ConnectivityTask;
import app.ads.ThreadUtils;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    public static final String TAG = StringFog.decrypt("", "");
    public final Context appContext;
    public boolean connected = false;
    public final HashSet listeners = new HashSet();

    public NetworkChangeReceiver(Context context) {
        this.appContext = context.getApplicationContext();
        AdLogger.debug(TAG, StringFog.decrypt("", ""));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringFog.decrypt("", ""));
        this.appContext.registerReceiver(this, intentFilter);
    }

    public static void setConnected(NetworkChangeReceiver networkChangeReceiver, boolean value) {
        synchronized (networkChangeReceiver) {
            networkChangeReceiver.connected = value;
        }
    }

    public final synchronized boolean isConnected() {
        return this.connected;
    }

    public static boolean isNetworkConnected(NetworkChangeReceiver networkChangeReceiver, Context context) {
        NetworkInfo activeNetworkInfo = context != null ? ((ConnectivityManager) context.getSystemService(StringFog.decrypt("", ""))).getActiveNetworkInfo() : null;
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return false;
        }
        AdLogger.info(TAG, StringFog.decrypt("", "") + activeNetworkInfo.getTypeName() + StringFog.decrypt("", ""));
        return true;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        ThreadUtils.postToWorker(new ConnectivityTask(this, intent, context));
    }

    public final void notifyListeners() {
        HashSet snapshot;
        synchronized (this) {
            snapshot = new HashSet(this.listeners);
        }
        Iterator it = snapshot.iterator();
        while (it.hasNext()) {
            ((Callback) it.next()).invoke();
        }
    }
}

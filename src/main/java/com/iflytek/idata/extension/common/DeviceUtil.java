package com.iflytek.idata.extension.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.UUID;

public class DeviceUtil {

    public static boolean isNetworkAvailable(Context context) {
        if (hasPermission(context, "android.permission.INTERNET")) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static SharedPreferences getCollectStatePrefs(Context context) {
        return context.getSharedPreferences("iflytek_collect_state", 0);
    }

    private static boolean hasPermission(Context context, String permission) {
        PackageManager packageManager = context.getPackageManager();
        return packageManager != null && packageManager.checkPermission(permission, context.getPackageName()) == 0;
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}

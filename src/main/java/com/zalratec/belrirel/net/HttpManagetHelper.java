/*
 * Computes and caches a device ID derived from the Android ID, and reads the app's version code
 * and name from the package manager, returning empty text when a lookup fails.
 */
package com.zalratec.belrirel.net;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.zalratec.belrirel.TingShuApp;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

/**
 * Static helpers for device identity and package version, all read through TingShuApp.context.
 */
public class HttpManagetHelper {

    /**
     * Empty means not yet computed; once it is set, getDeviceID returns it without reading
     * Settings again.
     */
    private static String deviceId = "";

    public static String getDeviceID() {
        if (!deviceId.isEmpty()) {
            return deviceId;
        }
        UUID uuid = null;
        final String androidId = Settings.Secure.getString(TingShuApp.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            // nameUUIDFromBytes builds an MD5-based version 3 UUID, so the same Android ID always
            // gives the same ID string. A null Android ID throws here, since only
            // UnsupportedEncodingException is caught.
            uuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // If encoding fails, deviceId stays empty, so the next call tries again.
        deviceId = uuid == null ? "" : uuid.toString();
        return deviceId;
    }

    private static PackageInfo getPackageInfo() throws PackageManager.NameNotFoundException {
        PackageManager pm = TingShuApp.context.getPackageManager();
        PackageInfo pi = pm.getPackageInfo(TingShuApp.context.getPackageName(), 0);
        return pi;
    }

    public static String getVersionCode() {
        String versionCode = "";

        try {
            versionCode = "" + getPackageInfo().versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    public static String getVersionName() {
        String versionName = "";

        try {
            PackageInfo packageInfo = getPackageInfo();
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }
}

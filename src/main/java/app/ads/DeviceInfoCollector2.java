package app.ads;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoCollector2 {
    public static final String TAG = StringFog.decrypt("", "");
    public final Context context;
    public final SdkSettings config;
    public final long startTime;

    public DeviceInfoCollector2(Context context, SdkSettings config, long acStartTime) {
        this.context = context;
        this.config = config;
        this.startTime = acStartTime;
        new SdkBootstrap(context);
    }

    public JSONObject collectDeviceInfo(JSONObject object, boolean wifiOnly, boolean isSimState, boolean acStartTime) throws JSONException {
        JSONObject devInfo = JsonUtils.copyObject(object == null ? new JSONObject() : object, false);
        if (!TextUtils.isEmpty(this.config.sessionId)) {
            devInfo.put(StringFog.decrypt("", ""), this.config.sessionId);
        } else if (!TextUtils.isEmpty(this.config.userId)) {
            devInfo.put(StringFog.decrypt("", ""), this.config.userId);
        }
        String label = this.config.label;
        if (!TextUtils.isEmpty(label)) {
            devInfo.put(StringFog.decrypt("", ""), label);
        }
        if (isSimState) {
            if (this.startTime > 0) {
                devInfo.put(StringFog.decrypt("", ""), this.startTime);
            }
            devInfo.put(StringFog.decrypt("", ""), this.config.flagged);
            devInfo.put(StringFog.decrypt("", ""), this.config.deviceIdType);
            String configKey = StringFog.decrypt("", "");
            SdkSettings sdkSettings = this.config;
            String configValue;
            synchronized (sdkSettings) {
                configValue = sdkSettings.configValue;
            }
            devInfo.put(configKey, configValue);
            devInfo.put(StringFog.decrypt("", ""), this.config.enabled);
            // Raw time zone offset in hours
            devInfo.put(StringFog.decrypt("", ""), Calendar.getInstance().getTimeZone().getRawOffset() / 3.6E06);
            devInfo.put(StringFog.decrypt("", ""), IronSourceAdQuality.getSDKVersion());
            String bridgeKey = StringFog.decrypt("", "");
            String bridgeType;
            // The value depends on which optional class is on the classpath
            try {
                Class.forName(StringFog.decrypt("", ""));
                bridgeType = SdkConstants.BRIDGE_TYPE_PRIMARY;
            } catch (ClassNotFoundException e) {
                try {
                    Class.forName(StringFog.decrypt("",
                            ""));
                    bridgeType = SdkConstants.BRIDGE_TYPE_SECONDARY;
                } catch (ClassNotFoundException e2) {
                    bridgeType = SdkConstants.BRIDGE_TYPE_DEFAULT;
                }
            }
            devInfo.put(bridgeKey, bridgeType);
            devInfo.put(StringFog.decrypt("", ""), Build.MODEL);
            devInfo.put(StringFog.decrypt("", ""), Build.MANUFACTURER);
            devInfo.put(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            devInfo.put(StringFog.decrypt("", ""), Build.VERSION.RELEASE);
            Context context = this.context;
            String pkg = context.getPackageName();
            try {
                devInfo.put(SdkConstants.PACKAGE_KEY, pkg);
            } catch (JSONException e) {
                String tag = SdkConstants.TAG;
                StringFog.decrypt("", "");
                AdLogger.error(tag, tag, null, false);
            }
            PackageManager pm = context.getPackageManager();
            try {
                devInfo.put(SdkConstants.INSTALLER_KEY, pm.getInstallerPackageName(pkg));
            } catch (JSONException e2) {
                AdLogger.warn(SdkConstants.TAG, StringFog.decrypt("", "") + e2.getLocalizedMessage());
            }
            try {
                PackageInfo pi = pm.getPackageInfo(pkg, 0);
                devInfo.put(SdkConstants.VERSION_CODE_KEY, Integer.toString(pi.versionCode));
                devInfo.put(SdkConstants.VERSION_NAME_KEY, pi.versionName);
            } catch (PackageManager.NameNotFoundException e3) {
                StringBuilder builder = new StringBuilder();
                BridgeBase.appendDecrypted(builder, "", "", pkg);
                AdLogger.warn(SdkConstants.TAG, builder.append(StringFog.decrypt("", ""))
                        .append(e3.getLocalizedMessage()).toString());
            } catch (JSONException e4) {
                AdLogger.warn(SdkConstants.TAG, StringFog.decrypt("", "") + e4.getLocalizedMessage());
            }
            try {
                ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
                devInfo.put(SdkConstants.APP_NAME_KEY, pm.getApplicationLabel(info).toString());
            } catch (PackageManager.NameNotFoundException e5) {
                StringBuilder builder = new StringBuilder();
                BridgeBase.appendDecrypted(builder, "", "", pkg);
                AdLogger.warn(SdkConstants.TAG, builder.append(StringFog.decrypt("", ""))
                        .append(e5.getLocalizedMessage()).toString());
            } catch (JSONException e6) {
                AdLogger.warn(SdkConstants.TAG, StringFog.decrypt("", "") + e6.getLocalizedMessage());
            }
            Context ctx = this.context;
            try {
                int res = ctx.checkCallingOrSelfPermission(StringFog.decrypt("", ""));
                if (res == 0) {
                    JSONObject mutable = DeviceInfoHelper.collectPermissions(ctx);
                    JsonUtils.mergeInto(devInfo, mutable, false);
                }
            } catch (Throwable th) {
                String tag = DeviceInfoHelper.TAG;
                StringFog.decrypt("", "");
                AdLogger.error(tag, tag, null, false);
            }
            Context context2 = this.context;
            try {
                ConnectivityManager cm = (ConnectivityManager) context2.getSystemService(StringFog.decrypt("", ""));
                TelephonyManager tm = (TelephonyManager) context2.getSystemService(StringFog.decrypt("", ""));
                NetworkInfo info2 = cm.getNetworkInfo(0);
                if (info2 != null) {
                    devInfo.put(DeviceInfoHelper.NET_STATE, info2.getState());
                    if (info2.getState() == NetworkInfo.State.CONNECTED) {
                        devInfo.put(DeviceInfoHelper.NET_TYPE, info2.getType());
                        devInfo.put(DeviceInfoHelper.NET_TYPE_NAME, info2.getTypeName());
                        devInfo.put(DeviceInfoHelper.NET_SUBTYPE, info2.getSubtype());
                        devInfo.put(DeviceInfoHelper.NET_SUBTYPE_NAME, info2.getSubtypeName());
                        devInfo.put(DeviceInfoHelper.NET_OPERATOR, tm.getNetworkOperator());
                        devInfo.put(DeviceInfoHelper.NET_OPERATOR_NAME, tm.getNetworkOperatorName());
                        devInfo.put(DeviceInfoHelper.NET_COUNTRY, tm.getNetworkCountryIso());
                        if (acStartTime) {
                            devInfo.put(DeviceInfoHelper.SIM_OPERATOR, tm.getSimOperator());
                            devInfo.put(DeviceInfoHelper.SIM_OPERATOR_NAME, tm.getSimOperatorName());
                        }
                    }
                }
            } catch (Throwable e7) {
                String tag = DeviceInfoHelper.TAG;
                StringFog.decrypt("", "");
                AdLogger.error(tag, tag, null, false);
            }
            DeviceInfoHelper.addDefaults(devInfo);
            try {
                long t1rxb = TrafficStats.getTotalRxBytes();
                long st = System.currentTimeMillis();
                if (t1rxb != -1) {
                    long t2rxb = TrafficStats.getTotalRxBytes();
                    long et = System.currentTimeMillis();
                    int rxDelta = et > st ? Math.round(((float) (t2rxb - t1rxb)) * (1000.0f / ((float) (et - st)))) : 0;
                    devInfo.put(DeviceInfoHelper.RX_RATE, rxDelta);
                    devInfo.put(DeviceInfoHelper.RX_TOTAL, t2rxb);
                }
            } catch (Throwable e8) {
                String tag = DeviceInfoHelper.TAG;
                StringFog.decrypt("", "");
                AdLogger.error(tag, tag, null, false);
            }
            devInfo.put(StringFog.decrypt("", ""), wifiOnly);
            Context context3 = this.context;
            try {
                ActivityManager am = (ActivityManager) context3.getSystemService(StringFog.decrypt("", ""));
                ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                am.getMemoryInfo(mi);
                devInfo.put(DeviceInfoHelper.AVAIL_MEM, mi.availMem / 1048576L);
                devInfo.put(DeviceInfoHelper.THRESHOLD, mi.threshold / 1048576L);
                if (mi.lowMemory) {
                    devInfo.put(DeviceInfoHelper.LOW_MEMORY, mi.lowMemory);
                }
                devInfo.put(DeviceInfoHelper.TOTAL_MEM, mi.totalMem / 1048576L);
            } catch (Throwable th2) {
                String tag = DeviceInfoHelper.TAG;
                StringFog.decrypt("", "");
                th2.getLocalizedMessage();
                AdLogger.trace(tag);
            }
            try {
                JSONObject memStats = DeviceInfoHelper.collectMemoryStats();
                devInfo.put(DeviceInfoHelper.MEMORY_KEY, JsonUtils.copyObject(memStats, false));
            } catch (JSONException e9) {
            }
            try {
                JSONObject object2 = new JSONObject(this.config.cache);
                object2.remove(StringFog.decrypt("", ""));
                object2.remove(StringFog.decrypt("", ""));
                if (object2.length() > 0) {
                    devInfo.putOpt(StringFog.decrypt("", ""), object2);
                }
            } catch (Exception e10) {
                String tag = TAG;
                StringFog.decrypt("", "");
                AdLogger.error(tag, tag, null, false);
            }
        }
        return devInfo;
    }

    public final JSONObject collectStoredDeviceInfo(boolean deviceIdType) throws JSONException {
        String appId;
        JSONObject json = collectDeviceInfo(new JSONObject(), deviceIdType, true, false);
        Context context = this.context;
        try {
            SharedPreferences prefs = context.getSharedPreferences(AdConstants2.secondaryKey, 0);
            String str = AdConstants2.tertiaryKey;
            appId = prefs.getString(str, null);
            if (!TextUtils.isEmpty(appId)) {
                json.put(StringFog.decrypt("", ""), appId);
            }
            return json;
        } catch (Throwable th) {
            String str2 = AdConstants2.primaryKey;
            StringFog.decrypt("", "");
            AdLogger.error(str2, str2, null, false);
            return json;
        }
    }
}

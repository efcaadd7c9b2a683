package app.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BatteryState {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String logTag;
    public static final String keyB;
    public static final String keyC;
    public static final String keyD;
    public static final String keyE;
    public static final String keyF;
    public static final String keyG;
    public static final String widthKey;
    public static final String heightKey;
    public static final String keyJ;
    public static final String supplicantStateKey;
    public static final String rssiKey;
    public static final String linkSpeedKey;
    public static final String timestampKey;
    public static final String keyO;
    public static final String keyP;
    public static final String keyQ;
    public static final String keyR;
    public static final String keyS;
    public static final String keyT;
    public static final String keyU;
    public static final String keyV;
    public static final String keyW;
    public static final String keyX;
    public static final String keyY;
    public static final String keyZ;
    public static final String KEY_EXTRA = StringFog.decrypt("", "");
    public static final String KEY_PERCENT = StringFog.decrypt("", "");
    public static volatile JSONObject wifiInfoCache;
    public static volatile long wifiInfoTime;
    public static JSONObject staticInfo;
    public static JSONObject screenInfo;

    static {
        logTag = StringFog.decrypt("", "");
        keyB = StringFog.decrypt("", "");
        keyC = StringFog.decrypt("", "");
        keyD = StringFog.decrypt("", "");
        keyE = StringFog.decrypt("", "");
        keyF = StringFog.decrypt("", "");
        keyG = StringFog.decrypt("", "");
        widthKey = StringFog.decrypt("", "");
        heightKey = StringFog.decrypt("", "");
        keyJ = StringFog.decrypt("", "");
        supplicantStateKey = StringFog.decrypt("", "");
        rssiKey = StringFog.decrypt("", "");
        linkSpeedKey = StringFog.decrypt("", "");
        timestampKey = StringFog.decrypt("", "");
        keyO = StringFog.decrypt("", "");
        keyP = StringFog.decrypt("", "");
        keyQ = StringFog.decrypt("", "");
        keyR = StringFog.decrypt("", "");
        keyS = StringFog.decrypt("", "");
        keyT = StringFog.decrypt("", "");
        keyU = StringFog.decrypt("", "");
        keyV = StringFog.decrypt("", "");
        keyW = StringFog.decrypt("", "");
        keyX = StringFog.decrypt("", "");
        keyY = StringFog.decrypt("", "");
        keyZ = StringFog.decrypt("", "");
    }
    public static synchronized void updateScreenSize(Context context) {
        synchronized (BatteryState.class) {
            if (context != null) {
                try {
                    WindowManager windowManager = (WindowManager) context.getSystemService(StringFog.decrypt("", ""));
                    if (windowManager != null && Build.VERSION.SDK_INT >= 30) {
                        try {
                            Rect currentWindowBounds = windowManager.getCurrentWindowMetrics().getBounds();
                            if (currentWindowBounds != null) {
                                cacheScreenSize(currentWindowBounds.height(), currentWindowBounds.width());
                                return;
                            }
                        } catch (Throwable th) {
                            String str = logTag;
                            StringFog.decrypt("", "");
                            AdLogger.logErrorInternal(str, str, null, false);
                        }
                    }
                    // Fall back to the display metrics of the resources.
                    Resources resources = context.getResources();
                    if (resources != null) {
                        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                        if (displayMetrics != null) {
                            cacheScreenSize(displayMetrics.heightPixels, displayMetrics.widthPixels);
                        }
                    }
                } catch (Throwable th2) {
                    String str2 = logTag;
                    StringFog.decrypt("", "");
                    AdLogger.logErrorInternal(str2, str2, null, false);
                }
            }
        }
    }
    public static void cacheScreenSize(int heightPixels, int widthPixels) {
        if (heightPixels > 0 && widthPixels > 0) {
            try {
                getDefaultScreenInfo().put(widthKey, widthPixels);
                getDefaultScreenInfo().put(heightKey, heightPixels);
            } catch (Throwable th) {
                StringFog.decrypt("", "");
                String str = logTag;
                AdLogger.logErrorInternal(str, str, null, false);
            }
        }
    }
    public static synchronized void updateScreenSizeFromActivity(Activity activity) {
        synchronized (BatteryState.class) {
            if (activity != null) {
                updateScreenSize(activity.getApplicationContext());
            }
        }
    }

    public static JSONObject getWifiInfo(Context context) throws JSONException {
        JSONObject copyObject;
        int i = 0;
        if (wifiInfoCache != null) {
            PlaybackState instance = ConfigHolder.getInstance();
            synchronized (instance) {
                copyObject = instance.cachedSettings;
            }
            if (copyObject != null) {
                i = Math.max(0, copyObject.optInt(instance.intervalKey, 0));
            }
            // Reuse the cached snapshot while it is younger than the configured interval.
            if (SystemClock.elapsedRealtime() - wifiInfoTime < ((long) i)) {
                return JsonUtils.copyObject(wifiInfoCache, false);
            }
        }
        WifiInfo connectionInfo = ((WifiManager) context.getSystemService(StringFog.decrypt("", ""))).getConnectionInfo();
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(timestampKey, System.currentTimeMillis());
        if (connectionInfo != null) {
            jSONObject.put(supplicantStateKey, connectionInfo.getSupplicantState());
            if (connectionInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                jSONObject.put(rssiKey, connectionInfo.getRssi());
                jSONObject.put(linkSpeedKey, connectionInfo.getLinkSpeed());
            }
        }
        wifiInfoCache = jSONObject;
        wifiInfoTime = SystemClock.elapsedRealtime();
        return JsonUtils.copyObject(wifiInfoCache, false);
    }

    public static int getAvailableMemoryMb(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(StringFog.decrypt("", ""));
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            return (int) (memoryInfo.availMem / 1048576);
        } catch (Throwable th) {
            String str = logTag;
            StringFog.decrypt("", "");
            th.getLocalizedMessage();
            AdLogger.logError(str);
            return 0;
        }
    }

    public static synchronized JSONObject getDefaultScreenInfo() {
        JSONObject jSONObject;
        synchronized (BatteryState.class) {
            if (screenInfo == null) {
                JSONObject jSONObject2 = new JSONObject();
                screenInfo = jSONObject2;
                try {
                    jSONObject2.put(widthKey, -1);
                    screenInfo.put(heightKey, -1);
                } catch (JSONException unused) {
                }
            }
            jSONObject = screenInfo;
        }
        return jSONObject;
    }

    public static void mergeWifiInfo(JSONObject jSONObject) {
        JSONObject jSONObject2;
        synchronized (BatteryState.class) {
            jSONObject2 = staticInfo;
        }
        JsonUtils.mergeInto(jSONObject, JsonUtils.copyObject(jSONObject2, false), false);
    }
}

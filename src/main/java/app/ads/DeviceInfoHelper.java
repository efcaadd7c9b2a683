package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device facts for the device report: keys, the app's permissions, memory and build data.
 */
public final class DeviceInfoHelper {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String NET_STATE = StringFog.decrypt("", "");
    public static final String NET_TYPE = StringFog.decrypt("", "");
    public static final String NET_TYPE_NAME = StringFog.decrypt("", "");
    public static final String NET_SUBTYPE = StringFog.decrypt("", "");
    public static final String NET_SUBTYPE_NAME = StringFog.decrypt("", "");
    public static final String NET_OPERATOR = StringFog.decrypt("", "");
    public static final String NET_OPERATOR_NAME = StringFog.decrypt("", "");
    public static final String NET_COUNTRY = StringFog.decrypt("", "");
    public static final String SIM_OPERATOR = StringFog.decrypt("", "");
    public static final String SIM_OPERATOR_NAME = StringFog.decrypt("", "");
    public static final String RX_RATE = StringFog.decrypt("", "");
    public static final String RX_TOTAL = StringFog.decrypt("", "");
    public static final String AVAIL_MEM = StringFog.decrypt("", "");
    public static final String THRESHOLD = StringFog.decrypt("", "");
    public static final String LOW_MEMORY = StringFog.decrypt("", "");
    public static final String TOTAL_MEM = StringFog.decrypt("", "");
    public static final String MEMORY_KEY = StringFog.decrypt("", "");
    public static final String MODEL = StringFog.decrypt("", "");
    public static final String MANUFACTURER = StringFog.decrypt("", "");
    public static final String OS_VERSION = StringFog.decrypt("", "");

    public static Context appContext;

    private DeviceInfoHelper() {
    }

    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void initActivity(Activity activity) {
        init(activity);
    }

    /** Each permission the app asks for, mapped to whether it is granted. */
    public static JSONObject collectPermissions(Context context) throws JSONException {
        JSONObject json = new JSONObject();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    json.put(permission, context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            AdLogger.logError(TAG);
        }
        return json;
    }

    public static void addDefaults(JSONObject devInfo) throws JSONException {
        devInfo.put(MODEL, Build.MODEL);
        devInfo.put(MANUFACTURER, Build.MANUFACTURER);
        devInfo.put(OS_VERSION, Build.VERSION.SDK_INT);
    }

    /** Memory of this process, in megabytes. */
    public static JSONObject collectMemoryStats() throws JSONException {
        Runtime runtime = Runtime.getRuntime();
        JSONObject json = new JSONObject();
        json.put(TOTAL_MEM, runtime.totalMemory() / 1048576L);
        json.put(AVAIL_MEM, runtime.freeMemory() / 1048576L);
        json.put(THRESHOLD, runtime.maxMemory() / 1048576L);
        return json;
    }
}

package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AppInfo {
    public static final String logTag = StringFog.decrypt("", "");
    public static final String firstInfoKey = StringFog.decrypt("", "");
    public static final String secondInfoKey = StringFog.decrypt("", "");
    public static final String thirdInfoKey = StringFog.decrypt("", "");
    public static final String fourthInfoKey = StringFog.decrypt("", "");
    public static final String fifthInfoKey = StringFog.decrypt("", "");
    public static final String sixthInfoKey = StringFog.decrypt("", "");
    public static final String seventhInfoKey = StringFog.decrypt("", "");
    public static final String eighthInfoKey = StringFog.decrypt("", "");

    public static String getAppVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            return packageManager.getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            StringBuilder builder = new StringBuilder();
            BridgeBase.appendParts(builder, "", "", packageName);
            builder.append(StringFog.decrypt("", ""));
            builder.append(e.getLocalizedMessage());
            String message = builder.toString();
            AdLogger.logDebug(logTag, message);
            return null;
        }
    }
}

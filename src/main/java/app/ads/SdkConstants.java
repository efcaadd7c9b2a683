package app.ads;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public abstract class SdkConstants {
    public static final String BRIDGE_TYPE_PRIMARY = StringFog.decrypt("", "");
    public static final String BRIDGE_TYPE_SECONDARY = StringFog.decrypt("", "");
    public static final String BRIDGE_TYPE_DEFAULT = StringFog.decrypt("", "");
    public static final String PACKAGE_KEY = StringFog.decrypt("", "");
    public static final String INSTALLER_KEY = StringFog.decrypt("", "");
    public static final String VERSION_CODE_KEY = StringFog.decrypt("", "");
    public static final String VERSION_NAME_KEY = StringFog.decrypt("", "");
    public static final String APP_NAME_KEY = StringFog.decrypt("", "");

    public static final String TAG = StringFog.decrypt("", "");

    public static final int DEFAULT_FLAG = 0;

    static {
        StringFog.decrypt("", "");
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
    }

    /** The key the SDK registers this app under: its package name. */
    public static String getAppKey(Context context) {
        return context.getPackageName();
    }
}

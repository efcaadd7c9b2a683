package app.ads;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.UUID;

public abstract class DeviceIdentifier {
    public static final String INSTALL_ID_KEY = StringFog.decrypt("", "");

    public static String getDeviceId(Context context) {
        ContentResolver cr = context.getApplicationContext().getContentResolver();
        String deviceId = Settings.Secure.getString(cr, StringFog.decrypt("", ""));
        if (deviceId == null) {
            String message = StringFog.decrypt("", "");
            StringFog.decrypt("", "");
            AdLogger.logError(message);

            SharedPreferences prefs = context.getSharedPreferences(StringFog.decrypt("", ""), Context.MODE_PRIVATE);
            deviceId = prefs.getString(INSTALL_ID_KEY, null);
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString();
                prefs.edit().putString(INSTALL_ID_KEY, deviceId).commit();
            }
        }
        return deviceId;
    }
}

package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;
import android.provider.Settings;

import java.util.ArrayList;

/** Reads the debugging switches of the device and the app: adb, developer options, debuggable, attached debugger. */
public final class DataStore {
    public static FeatureFlags load(Context context) {
        boolean adb = Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0;
        boolean developer = Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        boolean debugger = Debug.isDebuggerConnected();
        ArrayList codes = new ArrayList();
        if (adb) {
            codes.add(22);
        }
        if (developer) {
            codes.add(23);
        }
        if (debuggable) {
            codes.add(24);
        }
        if (debugger) {
            codes.add(25);
        }
        return new FeatureFlags(adb, developer, debuggable, debugger, codes);
    }
}

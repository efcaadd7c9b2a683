package app.ads;

import android.content.Context;

/** Where the SDK keeps the app context and the key its device ids are registered under. */
public final class DeviceIdRegistry {
    public static final DeviceIdRegistry INSTANCE = new DeviceIdRegistry();
    public Context context;
    public String appKey;

    public final synchronized void register(Context context, String key) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appKey = key;
    }
}

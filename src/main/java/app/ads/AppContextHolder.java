package app.ads;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.NetworkChangeReceiver;

public final class AppContextHolder {


    public static final String TAG = StringFog.decrypt("", "");
    public static final String tag = StringFog.decrypt("", "");
    public boolean initialised = false;
    // built on the application context so no Activity is held
    public final NetworkChangeReceiver stateStore;

    public AppContextHolder(Context context) {
        stateStore = new NetworkChangeReceiver(context.getApplicationContext());
    }
}

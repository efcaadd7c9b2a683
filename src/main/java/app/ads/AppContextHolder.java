package app.ads;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.u1ec9;

public final class AppContextHolder {
    public static final String tag = StringFog.decrypt("", "");
    public boolean initialised = false;
    // built on the application context so no Activity is held
    public final u1ec9 stateStore;

    public AppContextHolder(Context context) {
        stateStore = new u1ec9(context.getApplicationContext());
    }
}

package app.ads;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SdkBootstrap {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public SdkBootstrap(Context context) {
        Context appContext = context.getApplicationContext();
    }
}

package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class ConstantsHolder {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String defaultValue = StringFog.decrypt(
            "",
            ""
    );

    static {
        StringFog.decrypt("", "");
    }
}

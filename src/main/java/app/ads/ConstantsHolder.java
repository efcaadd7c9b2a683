package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class ConstantsHolder {
    public static final String defaultValue = StringFog.decrypt(
            "",
            ""
    );

    static {
        StringFog.decrypt("", "");
    }
}

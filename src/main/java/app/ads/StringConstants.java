package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class StringConstants {
    public static final String CONFIG_KEY = StringFog.decrypt("", "");
    public static final String NAME = StringFog.decrypt("", "");

    public static final String VALUE = StringFog.decrypt("", "");

    static {
        StringFog.decrypt("", "");
    }

}

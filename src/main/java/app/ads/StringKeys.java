package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class StringKeys {
    public static final String keyA;
    public static final String keyB;
    static {
        keyA = StringFog.decrypt("", "");
        keyB = StringFog.decrypt("", "");
    }
}

package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class StringKeys {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String hmacKey = StringFog.decrypt("", "");
    public static final String keyA;
    public static final String keyB;
    static {
        keyA = StringFog.decrypt("", "");
        keyB = StringFog.decrypt("", "");
    }
}

package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AdConstants2 {
    public static final String primaryKey = StringFog.decrypt("", "");
    public static final String secondaryKey = StringFog.decrypt("", "");
    public static final String tertiaryKey = StringFog.decrypt("", "");
}

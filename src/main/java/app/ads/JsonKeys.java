package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** Keys of the value fields in a logged event. */
public final class JsonKeys {
    public static final String PAYLOAD_VALUE = StringFog.decrypt("", "");
    public static final String COPIED_VALUE = StringFog.decrypt("", "");
    public static final String VALUE = StringFog.decrypt("", "");
    public static final String FALLBACK_VALUE = StringFog.decrypt("", "");
}

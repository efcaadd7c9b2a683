package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ProviderInfo {
    public final String name;
    public final boolean active;
    public static ConfigItem defaultProvider;

    public ProviderInfo(String name, boolean active) {
        this.name = name;
        this.active = active;
    }

    public static final String tag = StringFog.decrypt("", "");

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }
}

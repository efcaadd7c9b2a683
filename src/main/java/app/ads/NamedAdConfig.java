package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class NamedAdConfig extends AdRequestBase {

    public NamedAdConfig(String postVersion, String adName) {
        super(postVersion, StringFog.decrypt("", ""), adName, StringFog.decrypt("", ""));
    }

    public NamedAdConfig copyWithName(String name) {
        NamedAdConfig c = new NamedAdConfig(this.id, name);
        c.enabled = this.enabled;
        c.active = this.active;
        return c;
    }

    public final NamedAdConfig withConsent(String consent) {
        NamedAdConfig c = copyWithName(this.name);
        c.consent = consent;
        return c;
    }

}

package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class LoggedEvent extends AdRequestBase {
    public LoggedEvent(String searchTerm, String adSource) {
        super(searchTerm,
                StringFog.decrypt("", ""),
                adSource,
                StringFog.decrypt("", ""));
    }
}

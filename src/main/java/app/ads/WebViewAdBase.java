package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class WebViewAdBase extends BridgeBase {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public WebViewAdBase(int type) {
        super(type);
    }
}

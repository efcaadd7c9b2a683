package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class BaseEventHandler extends BridgeBase {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public BaseEventHandler(int type) {
        super(type);
    }
}

package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class DetailedErrorInfo extends TaggedList {
    public DetailedErrorInfo(String key, String tag, String detail, int code) {
        super(key, tag);
        ScriptFrame frame = new ScriptFrame(BridgeBase.buildWithParts(new StringBuilder().append(key), "", "", tag), detail, BridgeBase.buildWithSuffix("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(this.key).append(StringFog.decrypt("", "")).append(this.tag)), code, null);
        this.entries.add(frame);
    }

    public DetailedErrorInfo(String key, String tag) {
        super(key, tag);
    }
}

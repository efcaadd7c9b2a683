package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public abstract class TaggedList {
    public final ArrayList entries = new ArrayList();
    public final String key;
    public final String tag;

    public TaggedList(String key, String tag) {
        this.key = key;
        this.tag = tag;
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + this.entries.toString()
                .replace(StringFog.decrypt("", ""),
                StringFog.decrypt("", ""))
                .replace(StringFog.decrypt("", ""), "")
                .replace(StringFog.decrypt("", ""), "");
    }
}

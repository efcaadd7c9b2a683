package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.i.u640;

public final class TaggedValue {
    public final u640 info;
    public final String label;

    public TaggedValue(u640 info, String label) {
        this.info = info;
        this.label = label;
    }

    @Override
    public final String toString() {
        return info + StringFog.decrypt("", "") + label;
    }
}

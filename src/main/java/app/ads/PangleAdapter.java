package app.ads;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PangleAdapter extends AdFormatType2 {
    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return PAGSdk.class;
    }

    public PangleAdapter(int type) {
        super(type);
    }
}

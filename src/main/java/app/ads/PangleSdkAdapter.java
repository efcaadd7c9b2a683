package app.ads;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PangleSdkAdapter extends AdFormatType2 {
    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return TTAdConfig.class;
    }

    public PangleSdkAdapter(int type) {
        super(type);
    }
}

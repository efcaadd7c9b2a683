package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mintegral.msdk.MIntegralSDK;

public final class MintegralAdapter extends AdapterBase {
    @Override // app.ads.AdapterBase
    public final AdapterFactory createLoader() {
        return new MintegralLoader(StringFog.decrypt("", ""));
    }

    @Override // app.ads.AdapterBase
    public final Class getSdkClass() {
        return MIntegralSDK.class;
    }

    @Override // app.ads.AdapterBase
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override // app.ads.AdapterBase
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }
}

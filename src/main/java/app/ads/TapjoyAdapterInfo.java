package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.tapjoy.TJPlacement;

public final class TapjoyAdapterInfo extends AdapterBase {
    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return TJPlacement.class;
    }

    @Override
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdapterFactory createLoader() {
        return new TapjoyAdapter(getNetworkName());
    }
}

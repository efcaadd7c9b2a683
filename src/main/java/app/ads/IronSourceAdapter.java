package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.mediationsdk.IronSource;

public final class IronSourceAdapter extends AdapterBase {
    @Override
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return IronSource.class;
    }

    @Override
    public final AdapterFactory createLoader() {
        AdapterFactory loader = new IronSourceAdapter2(StringFog.decrypt("", ""));
        return loader;
    }
}

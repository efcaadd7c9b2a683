package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.smaato.sdk.core.SmaatoSdk;

public final class SmaatoAdapterInfo extends AdapterBase {
    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return SmaatoSdk.class;
    }

    @Override
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdapterFactory createLoader() {
        return new SmaatoAdapterFactory(getNetworkName());
    }
}

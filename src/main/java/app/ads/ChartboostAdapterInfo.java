package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ChartboostAdapterInfo extends AdapterBase {

    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return com.chartboost.sdk.Chartboost.class;
    }

    @Override
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdapterFactory createLoader() {
        return new ChartboostAdapter(StringFog.decrypt("", ""));
    }
}

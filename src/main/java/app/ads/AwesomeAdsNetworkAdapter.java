package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import tv.superawesome.sdk.publisher.AwesomeAds;

public final class AwesomeAdsNetworkAdapter extends AdapterBase {
    @Override
    public final AdapterFactory createLoader() {
        return new SimpleAdapterFactory(getNetworkName());
    }

    @Override
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class<?> getSdkClass() {
        return AwesomeAds.class;
    }
}

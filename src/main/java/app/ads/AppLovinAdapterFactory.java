package app.ads;

import com.applovin.sdk.AppLovinSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AppLovinAdapterFactory extends AdapterBase {
    @Override public final Class getSdkClass() { return AppLovinSdk.class; }

    @Override public final String getNetworkName() { return StringFog.decrypt("", ""); }

    @Override public final String getVersion() { return StringFog.decrypt("", ""); }

    @Override public final AdapterFactory createLoader() { return new AppLovinAdapter(StringFog.decrypt("", "")); }
}

package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.yandex.mobile.ads.common.MobileAds;

public final class YandexAdapterInfo extends AdapterBase {

    @Override
    public final String getVersion() {
        return StringFog.decrypt(
                "",
                ""
        );
    }

    @Override
    public final Class getSdkClass() {
        return MobileAds.class;
    }

    @Override
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdapterFactory createLoader() {
        return new AdSdkBridge(StringFog.decrypt("", ""));
    }
}

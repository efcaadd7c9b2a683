package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import jp.maio.sdk.android.MaioAds;

public final class MaioAdapterInfo extends AdapterBase {
    @Override
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final String getVersion() {
        String dec = StringFog.decrypt(
                "",
                ""
        );
        return dec;
    }

    @Override
    public final Class getSdkClass() {
        return MaioAds.class;
    }

    @Override
    public final AdapterFactory createLoader() {
        return new MaioAdapter(StringFog.decrypt("", ""));
    }
}

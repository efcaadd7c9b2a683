package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.ads.internal.network.VungleApiClient;

public final class VungleNetworkAdapter extends AdFormatType2 {
    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return VungleApiClient.class;
    }

    @Override
    public final AdapterFactory createLoader() {
        return new FailureResult(StringFog.decrypt("", ""));
    }

    public VungleNetworkAdapter(int type) {
        super(type);
    }
}

package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.ad.OguryReward;

public final class OguryRewardAdapter extends AdapterBase {
    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return OguryReward.class;
    }

    @Override
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdapterFactory createLoader() {
        return new OguryAdapter(StringFog.decrypt("", ""));
    }
}

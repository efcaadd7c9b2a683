package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.moloco.sdk.publisher.Moloco;

public final class MolocoAdapterInfo extends AdapterBase {
    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return Moloco.class;
    }

    @Override
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdapterFactory createLoader() {
        return new MolocoAdapter(StringFog.decrypt("", ""));
    }
}

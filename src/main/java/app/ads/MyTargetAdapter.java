package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.my.target.common.MyTargetManager;

public final class MyTargetAdapter extends AdapterBase {
    @Override
    public final String getVersion() {
        return StringFog.decrypt("",
                "");
    }

    @Override
    public final Class getSdkClass() {
        return MyTargetManager.class;
    }

    @Override
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdapterFactory createLoader() {
        return new MyTargetAdapter2(StringFog.decrypt("", ""));
    }
}

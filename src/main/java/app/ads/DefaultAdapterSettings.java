package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class DefaultAdapterSettings extends AdapterFactory {
    public DefaultAdapterSettings(String adapterName) {
        super(adapterName);
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap getExtras() {
        return new HashMap();
    }

    @Override
    public final Class getAdClass(String s) {
        return null;
    }
}

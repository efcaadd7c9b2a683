package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class DefaultAdapterSettings extends AdapterFactory {
    public DefaultAdapterSettings(String adapterName) {
        super(adapterName);
    }

    @Override
    public final boolean usesDefaultHandler() {
        return true;
    }

    @Override
    public final String computeName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap buildHandlers() {
        return new HashMap();
    }

    @Override
    public final Class findClassByName(String s) {
        return null;
    }
}

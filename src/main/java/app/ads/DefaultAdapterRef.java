package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class DefaultAdapterRef extends AdapterFactory {
    @Override
    public final boolean usesB4Handler() {
        return true;
    }

    @Override
    public final boolean usesE5Handler() {
        return true;
    }

    public DefaultAdapterRef(String rawName) {
        super(rawName);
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
    public final Class findClassByName(String str) {
        return null;
    }
}

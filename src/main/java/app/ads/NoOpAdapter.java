package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class NoOpAdapter extends AdapterFactory {
    public NoOpAdapter(String override) {
        super(override);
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
    public final Class findClassByName(String name) {
        return null;
    }

    @Override
    public final boolean usesDefaultHandler() {
        return true;
    }
}

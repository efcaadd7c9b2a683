package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class NullAdapterProvider extends AdapterFactory {
    public NullAdapterProvider(final String s) {
        super(s);
    }

    @Override
    public final String computeName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap buildHandlers() {
        return new HashMap<>();
    }

    @Override
    public final Class<?> findClassByName(final String s) {
        return null;
    }
}

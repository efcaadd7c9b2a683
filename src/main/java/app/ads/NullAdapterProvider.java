package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class NullAdapterProvider extends AdapterFactory {
    public NullAdapterProvider(final String s) {
        super(s);
    }

    @Override
    public final String getSdkVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap getClassMappings() {
        return new HashMap<>();
    }

    @Override
    public final Class<?> findClass(final String s) {
        return null;
    }
}

package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

public final class CreativesGetter implements ValueExtractor {
    @Override
    public Object extract(ArrayList args, CallContext ctx) {
        return ((Wrapper) args.get(0)).getCreatives();
    }
}

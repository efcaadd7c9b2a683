package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.InLine;

public final class VastCreativesReader implements ValueExtractor {

    @Override
    public final Object extract(
            ArrayList args,
            CallContext ctx) {
        return ((InLine) args.get(0)).getCreatives();
    }
}

package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

public final class VastTagUriFunction implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        return ((Wrapper) args.get(0)).getVastAdTagURI();
    }
}

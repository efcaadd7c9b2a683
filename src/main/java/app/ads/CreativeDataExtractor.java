package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class CreativeDataExtractor implements ValueExtractor {
    @Override public final Object extract(ArrayList args, CallContext ctx) { return ((CreativeParams) args.get(0)).getCreativeData(); }
}

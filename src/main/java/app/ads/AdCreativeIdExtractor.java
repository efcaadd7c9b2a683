package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class AdCreativeIdExtractor implements ValueExtractor {
    @Override public final Object extract(ArrayList args, CallContext ctx) { return ((Ad) args.get(0)).getCreativeId(); }
}

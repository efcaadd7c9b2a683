package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class ZoneIdFunction implements ValueExtractor{
    @Override
    public final Object extract(ArrayList args, CallContext amLoadingHandler) {
        return ((Ad) args.get(0)).getZoneId();
    }
}

package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class BeaconsFunction implements ValueExtractor {

    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList args, CallContext context) {
        return ((Ad) args.get(0)).getBeacons((String) args.get(1));
    }
}

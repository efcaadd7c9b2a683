package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class AdMetaGetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((Ad) args.get(0)).getMeta((String) args.get(1));
    }
}

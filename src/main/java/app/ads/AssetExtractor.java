package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class AssetExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext thisArg) {
        return ((Ad) args.get(0)).getAsset((String) args.get(1));
    }
}

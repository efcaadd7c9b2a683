package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class AssetUrlFunction implements ValueExtractor {

    @Override
    public final Object extract(ArrayList list, CallContext ctx) {
        return ((Ad) list.get(0)).getAssetUrl((String) list.get(1));
    }
}

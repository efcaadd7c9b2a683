package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class AdJsonExtractor implements ValueExtractor {

    @Override
    public final Object extract(ArrayList list, CallContext requestContext) {
        Ad ad = (Ad) list.get(0);
        try {
            return ad.toJson();
        } catch (Exception e) {
            return null;
        }
    }
}

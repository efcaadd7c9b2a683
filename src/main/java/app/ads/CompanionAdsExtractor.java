package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Creative;

public final class CompanionAdsExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arguments, CallContext cx) {
        Creative creative = (Creative) arguments.get(0);
        return creative.getCompanionAds();
    }
}

package app.ads;

import java.util.ArrayList;

public final class EndCardClicksGetter implements ValueExtractor {

    @Override
    public final Object extract(ArrayList path, CallContext ctx) {
        return ((net.pubnative.lite.sdk.vpaid.response.AdParams) path.get(0)).getEndCardClicks();
    }
}

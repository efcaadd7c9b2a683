package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        AdParams adParams = (AdParams) args.get(0);
        return adParams.getAdParams();
    }
}

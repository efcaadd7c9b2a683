package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAdController;

public final class AdParamsFunction implements ValueExtractor {

    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList args, CallContext context) {
        return ((VideoAdController) args.get(0)).getAdParams();
    }
}

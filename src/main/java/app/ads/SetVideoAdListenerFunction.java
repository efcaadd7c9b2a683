package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAd;
import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class SetVideoAdListenerFunction implements ValueExtractor{
    @Override
    public final Object extract(ArrayList args, CallContext amLoadingHandler) {
        ((VideoAd) args.get(0)).setAdListener((VideoAdListener) args.get(1));
        return  null;
    }
}

package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.HyBid;

public final class AppTokenProvider implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return HyBid.getAppToken();
    }
}

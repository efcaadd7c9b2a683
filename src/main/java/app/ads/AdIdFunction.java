package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdIdFunction implements ArgsFunction {
    @Override // app.ads.ArgsFunction
    public final Object invoke(ArrayList args, CallContext context) {
        return ((AdParams) args.get(0)).getId();
    }
}

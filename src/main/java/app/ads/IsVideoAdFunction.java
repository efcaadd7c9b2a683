package app.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class IsVideoAdFunction implements ArgsFunction {
    @Override // app.ads.ArgsFunction
    public final Object invoke(ArrayList args, CallContext context) {
        return Boolean.valueOf(((InneractiveAdSpot) args.get(0)).getAdContent().isVideoAd());
    }
}

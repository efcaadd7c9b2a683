package app.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class ClickThroughUrlFunction implements ArgsFunction {

    @Override // app.ads.ArgsFunction
    public final Object invoke(ArrayList args, CallContext context) {
        return ((InneractiveAdSpot) args.get(0)).getAdContent().getClickThroughUrl();
    }
}

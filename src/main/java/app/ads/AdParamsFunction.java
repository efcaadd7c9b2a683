package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAdController;

public final class AdParamsFunction implements ArgsFunction {

    @Override // app.ads.ArgsFunction
    public final Object invoke(ArrayList args, CallContext context) {
        return ((VideoAdController) args.get(0)).getAdParams();
    }
}

package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class BeaconsFunction implements ArgsFunction {

    @Override // app.ads.ArgsFunction
    public final Object invoke(ArrayList args, CallContext context) {
        return ((Ad) args.get(0)).getBeacons((String) args.get(1));
    }
}

package app.ads;

import com.applovin.adview.AdViewController;
import com.applovin.sdk.AppLovinAdDisplayListener;

import java.util.ArrayList;

public final class SetAdDisplayListenerFunction implements ArgsFunction {

    @Override // app.ads.ArgsFunction
    public final Object invoke(ArrayList args, CallContext context) {
        ((AdViewController) args.get(0)).setAdDisplayListener((AppLovinAdDisplayListener) args.get(1));
        return null;
    }
}

package app.ads;

import com.applovin.adview.AdViewController;
import com.applovin.sdk.AppLovinAdDisplayListener;

import java.util.ArrayList;

public final class SetAdDisplayListenerFunction implements ValueExtractor {

    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList args, CallContext context) {
        ((AdViewController) args.get(0)).setAdDisplayListener((AppLovinAdDisplayListener) args.get(1));
        return null;
    }
}

package app.ads;

import com.applovin.adview.AppLovinAdView;

import java.util.ArrayList;

public final class AdViewControllerGetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((AppLovinAdView) args.get(0)).getAdViewController();
    }
}

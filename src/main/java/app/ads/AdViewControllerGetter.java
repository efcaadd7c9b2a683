package app.ads;

import com.applovin.adview.AppLovinAdView;

import java.util.ArrayList;

public final class AdViewControllerGetter implements ArgsFunction {
    @Override
    public final Object extract(ArrayList args, AdRequestContext context) {
        return ((AppLovinAdView) args.get(0)).getAdViewController();
    }
}

package app.ads;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdClickListener;

import java.util.ArrayList;

public final class AdClickListenerSetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        ((AppLovinInterstitialAdDialog) args.get(0))
                .setAdClickListener((AppLovinAdClickListener) args.get(1));
        return null;
    }
}

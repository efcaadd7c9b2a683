package app.ads;

import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;

import java.util.ArrayList;

public final class SetInterstitialListenerFunction implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        InterstitialAd ad = (InterstitialAd) args.get(0);
        InterstitialListener listener = (InterstitialListener) args.get(1);
        ad.setListener(listener);
        return null;
    }
}

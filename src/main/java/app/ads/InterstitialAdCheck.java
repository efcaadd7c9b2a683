package app.ads;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class InterstitialAdCheck implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return Boolean.valueOf(((DTBAdSize) args.get(0)).isInterstitialAd());
    }
}

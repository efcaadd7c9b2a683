package app.ads;

import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import java.util.ArrayList;

public final class InterstitialCallbackSetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext thisArg) {
        ((PresageInterstitial) args.get(0)).setInterstitialCallback(
            (PresageInterstitialCallback) args.get(1)
        );
        return null;
    }
}

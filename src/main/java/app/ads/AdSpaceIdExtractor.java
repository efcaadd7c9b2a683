package app.ads;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

public final class AdSpaceIdExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext callContext) {
        InterstitialAdBase ad = (InterstitialAdBase) args.get(0);
        return ad.getAdSpaceId();
    }
}

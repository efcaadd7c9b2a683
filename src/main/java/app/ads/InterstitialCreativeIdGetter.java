package app.ads;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

public final class InterstitialCreativeIdGetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList receiverInput, CallContext callContext) {
        return ((InterstitialAdBase) receiverInput.get(0)).getCreativeId();
    }
}

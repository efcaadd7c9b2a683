package app.ads;

import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;

import java.util.ArrayList;

public final class InterstitialResponseExtractor implements ValueExtractor {
    @Override
    public final Object extract(final ArrayList list, final CallContext instanceExtractor) {
        return ((InterstitialAd) BridgeBase.getArg(list, 0, InterstitialAd.class)).getResponseInfo();
    }
}

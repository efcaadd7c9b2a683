package app.ads;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import java.util.ArrayList;

public final class InterstitialListenerFunction implements ValueExtractor {

    @Override
    public final Object extract(ArrayList list, CallContext ctx) {
        ((InterstitialAd) list.get(0)).setAdEventListener((InterstitialAdEventListener) list.get(1));
        return null;
    }
}

package app.ads;

import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;

import java.util.ArrayList;

public final class InterstitialListenerBinding implements ValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext session) {
        OguryInterstitialAd interstitialAd = (OguryInterstitialAd) list.get(0);
        OguryInterstitialAdListener listener = (OguryInterstitialAdListener) list.get(1);
        interstitialAd.setListener(listener);
        return null;
    }
}

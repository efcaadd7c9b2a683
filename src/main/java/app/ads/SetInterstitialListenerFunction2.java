package app.ads;

import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.ArrayList;

public final class SetInterstitialListenerFunction2
implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        Interstitial.setInterstitialListener((InterstitialListener)arrayList.get(0));
        return null;
    }
}

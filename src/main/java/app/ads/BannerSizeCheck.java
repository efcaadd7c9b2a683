package app.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;

import java.util.ArrayList;

public final class BannerSizeCheck implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        AppLovinAd ad = (AppLovinAd) args.get(0);
        if (ad != null) {
            return ad.getSize() == AppLovinAdSize.BANNER || ad.getSize() == AppLovinAdSize.LEADER
                    || ad.getSize() == AppLovinAdSize.MREC;
        }
        return false;
    }
}

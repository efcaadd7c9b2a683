package app.ads;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;

import java.util.ArrayList;

public final class BannerAdSizeGetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        BannerAd ad = (BannerAd) BridgeBase.getArg(args, 0, BannerAd.class);
        return ad.getAdSize();
    }
}

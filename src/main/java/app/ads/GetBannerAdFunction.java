package app.ads;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;

import java.util.ArrayList;

public final class GetBannerAdFunction implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        AdView view = (AdView) BridgeBase.getArg(args, 0, AdView.class);
        return view.getBannerAd();
    }
}

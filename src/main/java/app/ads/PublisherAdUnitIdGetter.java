package app.ads;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class PublisherAdUnitIdGetter implements ValueExtractor {

    @Override
    public final Object extract(ArrayList args, CallContext param) {
        PublisherAdView adView = (PublisherAdView) BridgeBase.getItem(args, 0, PublisherAdView.class);
        return adView.getAdUnitId();
    }
}

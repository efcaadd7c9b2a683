package app.ads;

import java.util.ArrayList;

public final class AdSizeGetter implements ValueExtractor {

    @Override
    public final Object extract(ArrayList path, CallContext ctx) {
        return ((com.google.android.gms.ads.doubleclick.PublisherAdView) BridgeBase.argAt(path, 0, com.google.android.gms.ads.doubleclick.PublisherAdView.class)).getAdSize();
    }
}

package app.ads;

import java.util.ArrayList;

import tv.superawesome.sdk.publisher.SABannerAd;
import tv.superawesome.sdk.publisher.SAInterface;

public final class BannerListenerSetter4 implements ValueExtractor {

    @Override
    public final Object extract(
            ArrayList args,
            CallContext ctx) {
        ((SABannerAd) args.get(0)).setListener((SAInterface) args.get(1));
        return null;
    }
}

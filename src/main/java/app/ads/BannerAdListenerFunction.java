package app.ads;

import com.moloco.sdk.publisher.Banner;

import java.util.ArrayList;

public final class BannerAdListenerFunction implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        return ((Banner) args.get(0)).getAdShowListener();
    }
}

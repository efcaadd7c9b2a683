package app.ads;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

/**
 * Returns the default video ad request custom params of the DTBAdResponse passed as first argument.
 */
public final class DefaultVideoParamsExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList p, CallContext c) {
        return ((DTBAdResponse) p.get(0)).getDefaultVideoAdsRequestCustomParams();
    }
}

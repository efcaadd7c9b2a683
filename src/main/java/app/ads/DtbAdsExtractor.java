package app.ads;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class DtbAdsExtractor implements ValueExtractor {
    public DtbAdsExtractor() {
    }

    @Override
    public final Object extract(ArrayList args, CallContext call) {
        return ((DTBAdResponse)args.get(0)).getDTBAds();
    }
}

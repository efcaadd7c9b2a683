package app.ads;

import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class DtbPricePointsExtractor implements ValueExtractor {
    public DtbPricePointsExtractor() {
    }

    @Override
    public final Object extract(ArrayList args, CallContext call) {
        return ((DTBAdResponse)args.get(0)).getPricePoints((DTBAdSize)args.get(1));
    }
}

package app.ads;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class DtbAdTypeExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        DTBAdSize dtbAdSize = (DTBAdSize) args.get(0);
        return dtbAdSize.getDTBAdType();
    }
}

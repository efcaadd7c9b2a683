package app.ads;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class ImpressionUrlProvider implements ValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext callContext) {
        return ((DTBAdResponse) list.get(0)).getImpressionUrl();
    }
}

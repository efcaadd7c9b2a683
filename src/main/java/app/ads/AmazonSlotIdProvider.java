package app.ads;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class AmazonSlotIdProvider implements ValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return ((DTBAdSize) list.get(0)).getSlotUUID();
    }
}

package app.ads;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class CridExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext thisArg) {
        return ((DTBAdResponse) args.get(0)).getCrid();
    }
}

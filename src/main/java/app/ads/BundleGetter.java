package app.ads;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class BundleGetter implements ValueExtractor {

    @Override
    public final Object extract(
            ArrayList args,
            CallContext ctx) {
        return ((DTBAdResponse) args.get(0)).getRenderingBundle();
    }
}

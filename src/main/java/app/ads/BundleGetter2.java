package app.ads;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class BundleGetter2 implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        return ((Ad) args.get(0)).getBundle(
                (Integer) args.get(1));
    }
}

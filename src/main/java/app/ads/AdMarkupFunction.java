package app.ads;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class AdMarkupFunction implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        return ((Ad.Video) args.get(0)).getAdm();
    }
}

package app.ads;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class BannerExtListGetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext thisArg) {
        return ((Ad.Display.Banner) args.get(0)).getExtProtoList();
    }
}

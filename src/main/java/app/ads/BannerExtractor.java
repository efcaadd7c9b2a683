package app.ads;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class BannerExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        Ad.Display display = (Ad.Display) args.get(0);
        return display.getBanner();
    }
}

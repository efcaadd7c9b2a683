package app.ads;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class AdLoaderExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext thisArg) {
        return ((ApsAd) args.get(0)).getAdLoader();
    }
}

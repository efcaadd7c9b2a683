package app.ads;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class CacheableUrlExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        AdPayload.CacheableReplacement replacement = (AdPayload.CacheableReplacement) args.get(0);
        return replacement.getUrl();
    }
}

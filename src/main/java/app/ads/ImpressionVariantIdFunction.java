package app.ads;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class ImpressionVariantIdFunction implements ValueExtractor {
    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList args, CallContext context) {
        return ((ImpressionData) args.get(0)).getVariantId();
    }
}

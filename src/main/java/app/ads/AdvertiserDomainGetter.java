package app.ads;

import com.fyber.inneractive.sdk.external.ImpressionData;

import java.util.ArrayList;

public final class AdvertiserDomainGetter implements ValueExtractor {
    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList args, CallContext context) {
        return ((ImpressionData) args.get(0)).getAdvertiserDomain();
    }
}

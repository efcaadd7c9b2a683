package app.ads;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.ArrayList;

public final class ApiAdResponseBodyFunction implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        return ((ApiAdResponse) args.get(0)).getBody();
    }
}

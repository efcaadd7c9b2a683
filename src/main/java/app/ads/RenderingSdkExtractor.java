package app.ads;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class RenderingSdkExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        return ((ImpressionData) args.get(0)).getRenderingSdk();
    }
}

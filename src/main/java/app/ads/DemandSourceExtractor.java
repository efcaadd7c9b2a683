package app.ads;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class DemandSourceExtractor implements ValueExtractor {

    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        ImpressionData data = (ImpressionData) args.get(0);
                                        return data.getDemandSource();
    }
}

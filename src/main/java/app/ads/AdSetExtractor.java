package app.ads;

import com.inmobi.media.ads.network.common.model.AdResponse;

import java.util.ArrayList;

public final class AdSetExtractor implements ValueExtractor {

    @Override
    public final Object extract(ArrayList args, CallContext callContext) {
        return ((AdResponse) args.get(0)).getAdSets();
    }
}

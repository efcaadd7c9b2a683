package app.ads;

import com.inmobi.media.ads.network.common.model.Ad;

import java.util.ArrayList;

/**
 * Returns the context data of the Ad passed as first argument.
 */
public final class AdContextDataExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList p, CallContext c) {
        return ((Ad) p.get(0)).getContextData();
    }
}

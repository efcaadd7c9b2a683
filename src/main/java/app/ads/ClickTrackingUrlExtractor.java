package app.ads;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

/**
 * Returns the click tracking URLs of the AdResponse passed as first argument.
 */
public final class ClickTrackingUrlExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList p, CallContext c) {
        return ((AdResponse) p.get(0)).getClickTrackingUrls();
    }
}

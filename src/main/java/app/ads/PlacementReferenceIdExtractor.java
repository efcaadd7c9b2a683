package app.ads;

import com.vungle.ads.internal.model.Placement;

import java.util.ArrayList;

/**
 * Returns the reference id of the Placement passed as first argument.
 */
public final class PlacementReferenceIdExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList p, CallContext c) {
        return ((Placement) p.get(0)).getReferenceId();
    }
}

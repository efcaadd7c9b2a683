package app.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;

import java.util.ArrayList;

public final class AdSpotFunction implements ValueExtractor {

    @Override
    public final Object extract(ArrayList list, CallContext ctx) {
        return ((InneractiveAdViewUnitController) list.get(0)).getAdSpot();
    }
}

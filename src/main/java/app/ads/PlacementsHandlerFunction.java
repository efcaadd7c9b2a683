package app.ads;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.ArrayList;

public final class PlacementsHandlerFunction implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((MediationManager) arrayList.get(0)).getPlacementsHandler();
    }
}

package app.ads;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.ArrayList;

public final class MediationManagerProvider implements ValueExtractor {
    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return MediationManager.Companion.getInstance();
    }
}

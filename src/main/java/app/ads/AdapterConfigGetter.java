package app.ads;

import com.fyber.fairbid.mediation.config.MediationConfig;

import java.util.ArrayList;

public final class AdapterConfigGetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList methodArguments, CallContext context) {
        return ((MediationConfig) methodArguments.get(0)).getAdapterConfigurations();
    }
}

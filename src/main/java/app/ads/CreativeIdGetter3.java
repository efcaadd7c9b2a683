package app.ads;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.ArrayList;

/** Extracts creative ID from response. */
public final class CreativeIdGetter3 implements ValueExtractor {
    @Override
    public final Object extract(ArrayList a, CallContext ctx) {
        return ((ApiAdResponse) a.get(0)).getCreativeId();
    }
}

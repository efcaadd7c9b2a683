package app.ads;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;

import java.util.ArrayList;

public final class FullscreenLayoutGetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList methodArguments, CallContext context) {
        return ((InneractiveFullscreenAdActivity) methodArguments.get(0)).getLayout();
    }
}

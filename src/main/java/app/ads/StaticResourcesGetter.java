package app.ads;

import com.smaato.sdk.video.vast.model.VastScenarioResourceData;

import java.util.ArrayList;

public final class StaticResourcesGetter implements ValueExtractor {
    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList args, CallContext context) {
        return ((VastScenarioResourceData) args.get(0)).staticResources;
    }
}

package app.ads;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.ArrayList;

public final class VastResourceGetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList scenarios, CallContext ctx) {
        return ((VastCompanionScenario) scenarios.get(0)).resourceData;
    }
}

package app.ads;

import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.ArrayList;

public final class CompanionScenarioFunction implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((VastScenario) arrayList.get(0)).vastCompanionScenario;
    }
}

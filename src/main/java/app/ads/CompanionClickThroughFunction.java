package app.ads;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.ArrayList;

public final class CompanionClickThroughFunction implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((VastCompanionScenario) arrayList.get(0)).companionClickThrough;
    }
}

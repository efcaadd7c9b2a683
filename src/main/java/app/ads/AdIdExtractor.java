package app.ads;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.ArrayList;

public final class AdIdExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        VastScenarioCreativeData creative = (VastScenarioCreativeData) args.get(0);
        return creative.adId;
    }
}

package app.ads;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.ArrayList;

public final class AdIdExtractor implements ArgsFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        VastScenarioCreativeData creative = (VastScenarioCreativeData) args.get(0);
        return creative.adId;
    }
}

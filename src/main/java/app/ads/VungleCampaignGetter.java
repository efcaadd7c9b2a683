package app.ads;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class VungleCampaignGetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList receiverInput, CallContext callContext) {
        return ((AdPayload.AdUnit) receiverInput.get(0)).getCampaign();
    }
}

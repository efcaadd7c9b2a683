package app.ads;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignIdExtractor2 implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        CampaignEx campaign = (CampaignEx) args.get(0);
        return campaign.getId();
    }
}

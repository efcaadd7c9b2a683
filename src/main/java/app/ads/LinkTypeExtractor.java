package app.ads;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class LinkTypeExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        return campaignEx.getLinkType();
    }
}

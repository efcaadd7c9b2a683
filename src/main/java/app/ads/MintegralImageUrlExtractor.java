package app.ads;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class MintegralImageUrlExtractor implements ValueExtractor {
    public MintegralImageUrlExtractor() {
    }

    @Override
    public final Object extract(ArrayList args, CallContext context) {
        CampaignEx campaign = (CampaignEx) args.get(0);
        return campaign.getImageUrl();
    }
}

package app.ads;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignAdType implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((CampaignEx) args.get(0)).getAdType();
    }
}

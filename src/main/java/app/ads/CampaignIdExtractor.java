package app.ads;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class CampaignIdExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        ImpressionData impressionData = (ImpressionData) args.get(0);
        return impressionData.getCampaignId();
    }
}

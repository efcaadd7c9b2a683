package app.ads;

import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import java.util.ArrayList;

public final class RewardCampaignGetter implements ValueExtractor {

    @Override
    public final Object extract(
            ArrayList args,
            CallContext ctx) {
        return ((MTGRewardVideoActivity) args.get(0)).getCampaignEx();
    }
}

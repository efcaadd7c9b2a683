// Stand-in for the legacy Mintegral SDK (com.mintegral.msdk.reward.player.MTGRewardVideoActivity): the activity a rewarded video plays in; nothing starts it here.
package com.mintegral.msdk.reward.player;

import android.app.Activity;

import com.mintegral.msdk.base.entity.CampaignEx;

public class MTGRewardVideoActivity extends Activity {
    private CampaignEx campaignEx;

    public CampaignEx getCampaignEx() {
        return campaignEx;
    }
}

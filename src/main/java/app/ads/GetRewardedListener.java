package app.ads;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.ArrayList;

public final class GetRewardedListener implements ValueExtractor {
	@Override
	public final Object extract(ArrayList args, CallContext stats) {
		return ((RewardedVideoAd) BridgeBase.getArg(args, 0, RewardedVideoAd.class)).getRewardedVideoAdListener();
	}
}

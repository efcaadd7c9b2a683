package app.ads;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

import java.util.ArrayList;

public final class RewardedAdResolver implements ValueExtractor{
	@Override
	public final Object extract(ArrayList param,CallContext context){
		return((RewardedAd)BridgeBase.getArgument(param,0,RewardedAd.class)).getRewardItem();
	}
}

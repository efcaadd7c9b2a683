package app.ads;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.ArrayList;

public final class RewardAmountResolver implements ValueExtractor{
	@Override
	public final Object extract(ArrayList param,CallContext context){
		return ((Reward)param.get(0)).getAmount();
	}
}

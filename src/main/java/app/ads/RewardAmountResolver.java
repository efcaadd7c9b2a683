package app.ads;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.ArrayList;

public final class RewardAmountResolver implements ArgsFunction{
	@Override
	public final Object extract(ArrayList param,AdRequestContext context){
		return ((Reward)param.get(0)).getAmount();
	}
}

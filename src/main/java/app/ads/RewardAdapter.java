package app.ads;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.ArrayList;

public final class RewardAdapter implements ValueExtractor {
	@Override
	public final Object extract(ArrayList args, CallContext stats) {
		return GDTAdSdk.getGDTAdManger();
	}
}

package app.ads;

import java.util.ArrayList;

public final class GetSdkConstant implements ValueExtractor {
	@Override
	public final Object extract(ArrayList args, CallContext stats) {
		return com.chartboost.sdk.g_2.d;
	}
}

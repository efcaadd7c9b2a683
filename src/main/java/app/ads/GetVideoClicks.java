package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class GetVideoClicks implements ValueExtractor {
	@Override
	public final Object extract(ArrayList args, CallContext stats) {
		return ((AdParams) args.get(0)).getVideoClicks();
	}
}

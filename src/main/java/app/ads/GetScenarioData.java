package app.ads;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

import java.util.ArrayList;

public final class GetScenarioData implements ValueExtractor {
	@Override
	public final Object extract(ArrayList args, CallContext stats) {
		return ((VastMediaFileScenario) args.get(0)).vastScenarioCreativeData;
	}
}

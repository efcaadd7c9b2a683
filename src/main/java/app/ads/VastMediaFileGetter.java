package app.ads;

import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.ArrayList;

public final class VastMediaFileGetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList methodArguments, CallContext context) {
        return ((VastScenario) methodArguments.get(0)).vastMediaFileScenario;
    }
}

package app.ads;

import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.ArrayList;

public final class VastBeaconUriGetter implements ValueExtractor {

    @Override
    public final Object extract(ArrayList args, CallContext param) {
        return ((VastBeacon) args.get(0)).uri;
    }
}

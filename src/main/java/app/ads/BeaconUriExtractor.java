package app.ads;

import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.ArrayList;

public final class BeaconUriExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        VastBeacon vastBeacon = (VastBeacon) args.get(0);
        return vastBeacon.uri;
    }
}

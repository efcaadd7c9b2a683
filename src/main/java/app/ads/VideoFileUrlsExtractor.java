package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class VideoFileUrlsExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arguments, CallContext cx) {
        AdParams params = (AdParams) arguments.get(0);
        return params.getVideoFileUrlsList();
    }
}

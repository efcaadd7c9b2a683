package app.ads;

import java.util.ArrayList;

import tv.superawesome.sdk.publisher.SAVideoAd;

public final class VideoListenerGetter implements ValueExtractor {

    public VideoListenerGetter() {
    }

    @Override
    public final Object extract(ArrayList list, CallContext ctx) {
        return SAVideoAd.getListener();
    }
}

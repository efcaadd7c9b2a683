package app.ads;

import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.ArrayList;

/**
 * Returns the info of the VideoAd passed as first argument.
 */
public final class VideoAdInfoExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList p, CallContext c) {
        return ((VideoAd) p.get(0)).getInfo();
    }
}

package app.ads;

import com.yandex.mobile.ads.video.playback.model.MediaFile;

import java.util.ArrayList;

/**
 * Returns the url of the MediaFile passed as first argument.
 */
public final class ReferrerHelper implements ValueExtractor {
    @Override
    public final Object extract(ArrayList p, CallContext c) {
        return ((MediaFile) p.get(0)).getUrl();
    }
}

package app.ads;

import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.ArrayList;

public final class VideoMediaFileExtractor implements ValueExtractor {
    @Override
    public Object extract(final ArrayList list, final CallContext loadAdCallback) {
        return ((VideoAd) list.get(0)).getMediaFile();
    }
}

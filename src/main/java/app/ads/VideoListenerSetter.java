package app.ads;

import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;

import java.util.ArrayList;

public final class VideoListenerSetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext thisArg) {
        ((VideoController) args.get(0)).setVideoEventListener((VideoEventListener) args.get(1));
        return null;
    }
}

package app.ads;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class VideoControllerFunction
implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((PublisherAdView)BridgeBase.getArg(arrayList, 0, PublisherAdView.class)).getVideoController();
    }
}

package app.ads;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public final class VideoControllerGetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList methodArguments, CallContext context) {
        return ((AdView) BridgeBase.castArg(methodArguments, 0, AdView.class)).getVideoController();
    }
}

package app.ads;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class StarRatingViewExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arguments, CallContext cx) {
        NativeAppInstallAdView wrapper = (NativeAppInstallAdView)
                BridgeBase.getArg(arguments, 0, NativeAppInstallAdView.class);
        return wrapper.getStarRatingView();
    }
}

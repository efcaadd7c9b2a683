package app.ads;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class ImageViewExtractor implements ValueExtractor {

    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        UnifiedNativeAdView instance = (UnifiedNativeAdView) BridgeBase.getArg(args, 0, UnifiedNativeAdView.class);
                                        View result = instance.getImageView();
                                        return result;
    }
}

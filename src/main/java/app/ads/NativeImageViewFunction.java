package app.ads;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class NativeImageViewFunction implements ValueExtractor {

    @Override
    public final Object extract(ArrayList list, CallContext ctx) {
        return ((NativeAppInstallAdView) BridgeBase.getArgument(list, 0, NativeAppInstallAdView.class)).getImageView();
    }
}

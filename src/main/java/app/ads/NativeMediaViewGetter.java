package app.ads;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class NativeMediaViewGetter implements ValueExtractor {

    @Override
    public final Object extract(ArrayList args, CallContext param) {
        NativeContentAdView adView = (NativeContentAdView) BridgeBase.getItem(args, 0, NativeContentAdView.class);
        return adView.getMediaView();
    }
}

package app.ads;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class CallToActionGetter implements ValueExtractor {

    public CallToActionGetter() {
    }

    @Override
    public final Object extract(ArrayList list, CallContext ctx) {
        NativeAppInstallAdView adView = (NativeAppInstallAdView) BridgeBase.getArg(list, 0, NativeAppInstallAdView.class);
        return adView.getCallToActionView();
    }
}

package app.ads;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

/** Extracts bodyView from NativeAppInstallAdView. */
public final class NativeBodyTextGetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        return ((NativeAppInstallAdView) BridgeBase.getArg(args, 0, NativeAppInstallAdView.class)).getBodyView();
    }
}

package app.ads;

import java.util.ArrayList;

public final class IconViewGetter implements ValueExtractor {

    @Override
    public final Object extract(ArrayList path, CallContext ctx) {

        return ((com.google.android.gms.ads.formats.NativeAppInstallAdView) BridgeBase.argAt(path, 0, com.google.android.gms.ads.formats.NativeAppInstallAdView.class)).getIconView();
    }
}

package app.ads;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class NativeInstallMediaReader implements ValueExtractor {

    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((NativeAppInstallAdView) BridgeBase.getTypedArg(arrayList, 0, NativeAppInstallAdView.class)).getMediaView();
    }
}

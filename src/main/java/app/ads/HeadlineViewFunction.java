package app.ads;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class HeadlineViewFunction
implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((NativeAppInstallAdView)BridgeBase.getArg(arrayList, 0, NativeAppInstallAdView.class)).getHeadlineView();
    }
}

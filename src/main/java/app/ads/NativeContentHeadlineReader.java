package app.ads;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class NativeContentHeadlineReader implements ValueExtractor {

    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((NativeContentAdView) BridgeBase.getTypedArg(arrayList, 0, NativeContentAdView.class)).getHeadlineView();
    }
}

package app.ads;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class StoreViewExtractor implements ValueExtractor {
    public StoreViewExtractor() {
        super();
    }

    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return ((NativeAppInstallAdView) BridgeBase.getArgument(list, 0, NativeAppInstallAdView.class)).getStoreView();
    }
}

package app.ads;

import io.bidmachine.banner.BannerListener;
import io.bidmachine.banner.BannerView;

import java.util.ArrayList;

public final class BannerListenerSetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        ((BannerView) arrayList.get(0)).setListener((BannerListener) arrayList.get(1));
        return null;
    }
}

package app.ads;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;

import java.util.ArrayList;

public final class BannerEventListenerSetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        ((BannerAdView) arrayList.get(0)).setBannerAdEventListener((BannerAdEventListener) arrayList.get(1));
        return null;
    }
}

package app.ads;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.ArrayList;

public final class BannerCreativeIdExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((BannerView) arrayList.get(0)).getCreativeId();
    }
}

package app.ads;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.ArrayList;

public final class BannerListenerSetter3 implements ValueExtractor {
    @Override
    public Object extract(ArrayList args, CallContext ctx) {
        ((BannerView) args.get(0)).setEventListener((BannerView.EventListener) args.get(1));
        return null;
    }
}

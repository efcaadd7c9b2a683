package app.ads;

import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;

import java.util.ArrayList;

public final class BannerShowListenerSetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        Banner view = (Banner) args.get(0);
        BannerAdShowListener listener = (BannerAdShowListener) args.get(1);
        view.setAdShowListener(listener);
        return null;
    }
}

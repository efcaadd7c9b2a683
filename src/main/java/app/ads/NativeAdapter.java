package app.ads;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.ArrayList;

public final class NativeAdapter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((UnifiedBannerView) args.get(0)).getExt();
    }
}

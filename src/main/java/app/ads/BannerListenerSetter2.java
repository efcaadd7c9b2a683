package app.ads;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;

import java.util.ArrayList;

public final class BannerListenerSetter2 implements ValueExtractor {

    @Override
    public final Object extract(ArrayList list, CallContext requestContext) {
        ((BannerExpressView) list.get(0)).setExpressInteractionListener((PAGBannerAdWrapperListener) list.get(1));
        return null;
    }
}

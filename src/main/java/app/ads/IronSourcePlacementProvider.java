package app.ads;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.ArrayList;

public final class IronSourcePlacementProvider implements ValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return ((IronSourceBannerLayout) list.get(0)).getPlacementName();
    }
}

package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.VastAdSource;

public final class VastCreativesExtractor implements ValueExtractor {
    @Override
    public Object extract(final ArrayList list, final CallContext loadAdCallback) {
        return ((VastAdSource) list.get(0)).getCreatives();
    }
}

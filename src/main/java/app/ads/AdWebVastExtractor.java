package app.ads;

import com.inmobi.media.ads.network.common.model.Ad;

import java.util.ArrayList;

public final class AdWebVastExtractor implements ValueExtractor {
    @Override
    public Object extract(final ArrayList list, final CallContext loadAdCallback) {
        return ((Ad) list.get(0)).getWebVast();
    }
}

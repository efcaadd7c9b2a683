package app.ads;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class AdIdProvider implements ValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return ((Ad) list.get(0)).getId();
    }
}

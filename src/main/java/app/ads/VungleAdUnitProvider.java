package app.ads;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class VungleAdUnitProvider implements ValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return ((AdPayload) list.get(0)).adUnit();
    }
}

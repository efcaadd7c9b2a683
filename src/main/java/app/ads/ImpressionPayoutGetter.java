package app.ads;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class ImpressionPayoutGetter implements ValueExtractor {

    public ImpressionPayoutGetter() {
    }

    @Override
    public final Object extract(ArrayList list, CallContext ctx) {
        return ((ImpressionData) list.get(0)).getNetPayout();
    }
}

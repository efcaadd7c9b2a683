package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class EndCardUrlGetter implements ValueExtractor {
    @Override
    public Object extract(ArrayList args, CallContext ctx) {
        return ((AdParams) args.get(0)).getEndCardUrlList();
    }
}

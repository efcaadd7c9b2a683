package app.ads;

import com.yandex.mobile.ads.common.AdInfo;

import java.util.ArrayList;

public final class AdUnitIdExtractor implements ValueExtractor {
    @Override public final Object extract(ArrayList args, CallContext ctx) { return ((AdInfo) args.get(0)).getAdUnitId(); }
}

package app.ads;

import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

public final class RawDataGetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        return ((ImpressionData) args.get(0)).getRawData();
    }
}

package app.ads;

import com.amazon.device.ads.DTBFetchFactory;

import java.util.ArrayList;

public final class DtbFactoryProvider implements ValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return DTBFetchFactory.getInstance();
    }
}

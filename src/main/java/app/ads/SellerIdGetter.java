package app.ads;

import io.bidmachine.protobuf.RequestExtension;

import java.util.ArrayList;

public final class SellerIdGetter implements ValueExtractor {
    @Override public final Object extract(ArrayList v, CallContext c) {
        return ((RequestExtension) v.get(0)).getSellerId();
    }
}

package app.ads;

import com.explorestack.protobuf.Any;

import java.util.ArrayList;

public final class ValueGetterFunction implements ValueExtractor{
    @Override
    public final Object extract(ArrayList args, CallContext amLoadingHandler) {
        return ((Any) args.get(0)).getValue();
    }
}

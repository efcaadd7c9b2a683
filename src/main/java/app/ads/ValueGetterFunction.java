package app.ads;

import com.explorestack.protobuf.Any;

import java.util.ArrayList;

public final class ValueGetterFunction implements ArgsFunction{
    @Override
    public final Object extract(ArrayList args, AdRequestContext amLoadingHandler) {
        return ((Any) args.get(0)).getValue();
    }
}

package app.ads;

import com.vungle.ads.internal.model.AppNode;

import java.util.ArrayList;

public final class AppIdFunction2 implements ValueExtractor{
    @Override
    public final Object extract(ArrayList args, CallContext amLoadingHandler) {
        return ((AppNode) args.get(0)).getAppId();
    }
}

package app.ads;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class FiveAdTagGetterFunction implements ValueExtractor{
    @Override
    public final Object extract(ArrayList args, CallContext amLoadingHandler) {
        return ((FiveAdInterface) args.get(0)).getFiveAdTag();
    }
}

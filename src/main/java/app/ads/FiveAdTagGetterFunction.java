package app.ads;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class FiveAdTagGetterFunction implements ArgsFunction{
    @Override
    public final Object extract(ArrayList args, AdRequestContext amLoadingHandler) {
        return ((FiveAdInterface) args.get(0)).getFiveAdTag();
    }
}

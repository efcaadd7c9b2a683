package app.ads;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class FiveAdCreativeExtractor implements ArgsFunction {

    @Override
    public final Object extract(ArrayList list, AdRequestContext requestContext) {
        return ((FiveAdInterface) list.get(0)).getCreativeType();
    }
}

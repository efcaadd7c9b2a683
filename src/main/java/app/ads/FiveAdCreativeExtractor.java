package app.ads;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class FiveAdCreativeExtractor implements ValueExtractor {

    @Override
    public final Object extract(ArrayList list, CallContext requestContext) {
        return ((FiveAdInterface) list.get(0)).getCreativeType();
    }
}

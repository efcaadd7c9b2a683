package app.ads;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class FiveAdStateAdapter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((FiveAdInterface) args.get(0)).getState();
    }
}

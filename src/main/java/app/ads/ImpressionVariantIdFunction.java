package app.ads;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class ImpressionVariantIdFunction implements ArgsFunction {
    @Override // app.ads.ArgsFunction
    public final Object invoke(ArrayList args, CallContext context) {
        return ((ImpressionData) args.get(0)).getVariantId();
    }
}

package app.ads;

import com.vungle.warren.model.Placement;

import java.util.ArrayList;

public final class IncentivizedGetter implements ValueExtractor {
    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList args, CallContext context) {
        return Boolean.valueOf(((Placement) args.get(0)).isIncentivized());
    }
}

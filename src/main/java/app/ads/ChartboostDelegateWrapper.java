package app.ads;

import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

public final class ChartboostDelegateWrapper implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        ChartboostDelegate delegate = (ChartboostDelegate) args.get(0);
        ChartboostListener listener = new ChartboostListener(delegate);
        return listener;
    }
}

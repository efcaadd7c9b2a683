package app.ads;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

public final class ChartboostDelegateCheck implements ValueExtractor {

    @Override
    public final Object extract(ArrayList args, CallContext callContext) {
        return Chartboost.getDelegate() instanceof ChartboostListener;
    }
}

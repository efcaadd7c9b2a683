package app.ads;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

public final class ChartboostDelegateSetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        ChartboostDelegate delegate = (ChartboostDelegate) args.get(0);
        Chartboost.setDelegate(delegate);
        return null;
    }
}

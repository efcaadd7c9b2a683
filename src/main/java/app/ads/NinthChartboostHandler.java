package app.ads;

import com.chartboost.sdk.ads.Ad;

import java.util.ArrayList;

public final class NinthChartboostHandler implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((Ad) arrayList.get(0)).getLocation();
    }
}

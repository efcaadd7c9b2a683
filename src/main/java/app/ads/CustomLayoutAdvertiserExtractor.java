package app.ads;

import com.five_corp.ad.FiveAdCustomLayout;

import java.util.ArrayList;

public final class CustomLayoutAdvertiserExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((FiveAdCustomLayout) arrayList.get(0)).getAdvertiserName();
    }
}

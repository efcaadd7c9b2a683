package app.ads;

import com.five_corp.ad.FiveAdConfig;

import java.util.ArrayList;

public final class AppIdFunction
implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((FiveAdConfig)arrayList.get(0)).appId;
    }
}

package app.ads;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;

import java.util.ArrayList;

public final class SetLoadListenerFunction implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        ((FiveAdInterface) arrayList.get(0)).setLoadListener((FiveAdLoadListener) arrayList.get(1));
        return null;
    }
}

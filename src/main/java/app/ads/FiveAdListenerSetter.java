package app.ads;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;

import java.util.ArrayList;

public final class FiveAdListenerSetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        ((FiveAdInterface) arrayList.get(0)).setListener((FiveAdListener) arrayList.get(1));
        return null;
    }
}

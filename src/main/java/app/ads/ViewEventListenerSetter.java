package app.ads;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.ArrayList;

public final class ViewEventListenerSetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        ((FiveAdInterface) arrayList.get(0)).setViewEventListener((FiveAdViewEventListener) arrayList.get(1));
        return null;
    }
}

package app.ads;

import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.VideoContentListener;

import java.util.ArrayList;

public final class SetEventsListenerFunction implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        ((InneractiveContentController) arrayList.get(0)).setEventsListener((VideoContentListener) arrayList.get(1));
        return null;
    }
}

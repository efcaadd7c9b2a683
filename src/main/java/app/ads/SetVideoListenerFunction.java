package app.ads;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;

import java.util.ArrayList;

public final class SetVideoListenerFunction implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        ((TJPlacement) arrayList.get(0)).setVideoListener((TJPlacementVideoListener) arrayList.get(1));
        return null;
    }
}

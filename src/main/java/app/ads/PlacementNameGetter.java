package app.ads;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class PlacementNameGetter implements ValueExtractor {
    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((TJPlacement) arrayList.get(0)).getName();
    }
}

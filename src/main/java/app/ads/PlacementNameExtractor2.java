package app.ads;

import com.tapjoy.TJPlacementData;

import java.util.ArrayList;

public final class PlacementNameExtractor2 implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((TJPlacementData) arrayList.get(0)).getPlacementName();
    }
}

package app.ads;

import com.vungle.warren.model.Placement;
import com.vungle.warren.persistence.Repository;

import java.util.ArrayList;

public final class PlacementLoader implements ValueExtractor {
    @Override
    public final Object extract(ArrayList receiverInput, CallContext callContext) {
        return ((Repository) receiverInput.get(0)).load((String) receiverInput.get(1), Placement.class).get();
    }
}

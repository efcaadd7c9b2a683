package app.ads;

import com.hyprmx.android.sdk.core.HyprMXController;

import java.util.ArrayList;

public final class PlacementControllerProvider implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((HyprMXController)args.get(0)).getPlacementController();
    }
}

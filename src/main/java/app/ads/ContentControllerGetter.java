package app.ads;

import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import java.util.ArrayList;

public final class ContentControllerGetter implements ValueExtractor {
    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList args, CallContext context) {
        return ((InneractiveUnitController) args.get(0)).getSelectedContentController();
    }
}

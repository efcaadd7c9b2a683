package app.ads;

import java.util.ArrayList;

public final class AdJsonGetter implements ValueExtractor {

    @Override
    public final Object extract(ArrayList path, CallContext ctx) {
        return ((tv.superawesome.lib.samodelspace.saad.SAAd) path.get(0)).writeToJson();
    }
}

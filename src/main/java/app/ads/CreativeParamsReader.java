package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

final public class CreativeParamsReader implements ValueExtractor {
    @Override
    public Object extract(ArrayList v, CallContext c) {
        return ((CreativeParams) v.get(0)).getEnvironmentVars();
    }
}

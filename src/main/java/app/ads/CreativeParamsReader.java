package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

final public class CreativeParamsReader implements ArgsFunction {
    @Override
    public Object extract(ArrayList<Object> v, AdRequestContext c) {
        return ((CreativeParams) v.get(0)).getEnvironmentVars();
    }
}

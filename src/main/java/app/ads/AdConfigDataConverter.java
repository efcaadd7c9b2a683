package app.ads;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.ArrayList;

public final class AdConfigDataConverter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext callContext) {
        return ((TTAdConfig) list.get(0)).getData();
    }
}

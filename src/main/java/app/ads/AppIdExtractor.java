package app.ads;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.ArrayList;

public final class AppIdExtractor implements ValueExtractor {

    @Override
    public final Object extract(ArrayList list, CallContext requestContext) {
        return ((TTAdConfig) list.get(0)).getAppId();
    }
}

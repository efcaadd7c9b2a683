package app.ads;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.ArrayList;

public final class AppIdExtractor implements ArgsFunction {

    @Override
    public final Object extract(ArrayList list, AdRequestContext requestContext) {
        return ((TTAdConfig) list.get(0)).getAppId();
    }
}

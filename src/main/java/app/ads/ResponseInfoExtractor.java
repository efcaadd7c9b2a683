package app.ads;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

import java.util.ArrayList;

public final class ResponseInfoExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((ResponseInfo) BridgeBase.getArg(args, 0, ResponseInfo.class)).getLoadedAdSourceResponseInfo();
    }
}

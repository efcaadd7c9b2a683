package app.ads;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

import java.util.ArrayList;

public final class ResponseIdConverter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext callContext) {
        return ((ResponseInfo) BridgeBase.getArgument(list, 0, ResponseInfo.class)).getResponseId();
    }
}

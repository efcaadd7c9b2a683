package app.ads;

import com.mintegral.msdk.out.MIntegralSDKFactory;

import java.util.ArrayList;

public final class MintegralSdkProvider implements ValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return MIntegralSDKFactory.getMIntegralSDK();
    }
}

package app.ads;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

public final class WebViewEnabledChecker implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return Chartboost.isWebViewEnabled();
    }
}

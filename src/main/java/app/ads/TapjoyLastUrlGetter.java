package app.ads;

import com.tapjoy.TJSplitWebView;

import java.util.ArrayList;

public final class TapjoyLastUrlGetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList receiverInput, CallContext callContext) {
        return ((TJSplitWebView) receiverInput.get(0)).getLastUrl();
    }
}

package app.ads;

import com.fyber.FairBid;

import java.util.ArrayList;

public final class StartedCheckFunction
implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return FairBid.assertStarted();
    }
}

package app.ads;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.ArrayList;

public final class SessionIdFunction implements ValueExtractor {

    @Override
    public final Object extract(ArrayList list, CallContext ctx) {
        return ((AdPresenter) list.get(0)).getSessionId();
    }
}

package app.ads;

import com.smaato.sdk.core.SmaatoSdk;

import java.util.ArrayList;

public final class PublisherIdProvider implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext thisArg) {
        return SmaatoSdk.getPublisherId();
    }
}

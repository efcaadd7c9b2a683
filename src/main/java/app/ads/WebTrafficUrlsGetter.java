package app.ads;

import com.hyprmx.android.sdk.api.data.WebTrafficObject;

import java.util.ArrayList;

public final class WebTrafficUrlsGetter implements ValueExtractor {

    @Override
    public final Object extract(ArrayList args, CallContext param) {
        return ((WebTrafficObject) args.get(0)).urls;
    }
}

package app.ads;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class ImageUrlGetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((AdResponse) args.get(0)).getImageUrl();
    }
}

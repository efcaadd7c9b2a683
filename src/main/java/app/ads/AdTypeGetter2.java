package app.ads;

import com.hyprmx.android.sdk.api.data.Ad;

import java.util.ArrayList;

public final class AdTypeGetter2 implements ValueExtractor {
    @Override
    public Object extract(ArrayList args, CallContext ctx) {
        return ((Ad) args.get(0)).type;
    }
}

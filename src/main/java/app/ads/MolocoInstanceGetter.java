package app.ads;

import com.moloco.sdk.publisher.Moloco;

import java.util.ArrayList;

public final class MolocoInstanceGetter implements ValueExtractor {
    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList args, CallContext context) {
        return Moloco.INSTANCE;
    }
}

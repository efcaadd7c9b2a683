package app.ads;

import io.presage.Presage;

import java.util.ArrayList;

public final class PresageSdkGetter implements ValueExtractor {
    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList args, CallContext context) {
        return Presage.getInstance();
    }
}

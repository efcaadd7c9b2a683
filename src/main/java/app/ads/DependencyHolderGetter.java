package app.ads;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.ArrayList;

public final class DependencyHolderGetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return DependencyHolder.INSTANCE;
    }
}

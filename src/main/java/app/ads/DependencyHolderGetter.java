package app.ads;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.ArrayList;

public final class DependencyHolderGetter implements ArgsFunction {
    @Override
    public final Object extract(ArrayList args, AdRequestContext context) {
        return DependencyHolder.INSTANCE;
    }
}

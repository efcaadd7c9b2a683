package app.ads;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class ClickUrlFunction implements ArgsFunction{
    @Override
    public final Object extract(ArrayList args, AdRequestContext amLoadingHandler) {
        return ((AdResponse) args.get(0)).getClickUrl();
    }
}

package app.ads;

import com.hyprmx.android.sdk.api.data.WebTrafficObject;

import java.util.ArrayList;

public final class WebTrafficUrlsGetter implements ArgsFunction {

    @Override
    public final Object extract(ArrayList<Object> args, CallContext param) {
        return ((WebTrafficObject) args.get(0)).urls;
    }
}

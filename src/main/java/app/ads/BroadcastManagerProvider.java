package app.ads;

import android.content.Context;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.ArrayList;

public final class BroadcastManagerProvider implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return AppLovinBroadcastManager.getInstance((Context)args.get(0));
    }
}

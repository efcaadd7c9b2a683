package app.ads;

import com.five_corp.ad.FiveAd;

import java.util.ArrayList;

public final class FiveAdSingletonGetter implements ArgsFunction {
    @Override // app.ads.ArgsFunction
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return FiveAd.getSingleton();
    }
}

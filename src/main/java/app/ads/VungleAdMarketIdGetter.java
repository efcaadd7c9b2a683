package app.ads;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class VungleAdMarketIdGetter implements ArgsFunction {
    @Override // app.ads.ArgsFunction
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((Advertisement) arrayList.get(0)).getAdMarketId();
    }
}

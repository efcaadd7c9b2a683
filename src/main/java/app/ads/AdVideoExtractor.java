package app.ads;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class AdVideoExtractor implements ArgsFunction {
    @Override // app.ads.ArgsFunction
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((Ad) arrayList.get(0)).getVideo();
    }
}

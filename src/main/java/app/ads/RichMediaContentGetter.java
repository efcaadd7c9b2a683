package app.ads;

import com.smaato.sdk.richmedia.ad.RichMediaAdObject;

import java.util.ArrayList;

public final class RichMediaContentGetter implements ArgsFunction {
    @Override // app.ads.ArgsFunction
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((RichMediaAdObject) arrayList.get(0)).getContent();
    }
}

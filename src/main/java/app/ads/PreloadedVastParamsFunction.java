package app.ads;

import com.hyprmx.android.sdk.model.PreloadedVastData;

import java.util.ArrayList;

public final class PreloadedVastParamsFunction implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((PreloadedVastData) arrayList.get(0)).getParameters();
    }
}

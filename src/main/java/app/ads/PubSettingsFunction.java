package app.ads;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class PubSettingsFunction implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((DTBAdSize) arrayList.get(0)).getPubSettings();
    }
}

package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.MediaFile;

public final class MediaFileTextGetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList methodArguments, CallContext context) {
        return ((MediaFile) methodArguments.get(0)).getText();
    }
}

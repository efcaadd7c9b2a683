package app.ads;

import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.ArrayList;

public final class OptinVideoCallbackSetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        ((PresageOptinVideo) arrayList.get(0)).setOptinVideoCallback((PresageOptinVideoCallback) arrayList.get(1));
        return null;
    }
}

package app.ads;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.ArrayList;

public final class VideoClickTrackingsGetter implements ArgsFunction {
    @Override // app.ads.ArgsFunction
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((VideoClicks) arrayList.get(0)).clickTrackings;
    }
}

package app.ads;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class VideoListenerGetter2 implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext callContext) {
        return ((TJPlacement) args.get(0)).getVideoListener();
    }
}

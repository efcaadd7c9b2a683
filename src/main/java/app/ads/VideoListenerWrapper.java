package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAdListener;

/** Wraps a PubNative video listener. */
public final class VideoListenerWrapper implements ValueExtractor {
    @Override public Object extract(ArrayList args, CallContext ctx) {
        return new VideoAdListenerWrapper((VideoAdListener) args.get(0));
    }
}

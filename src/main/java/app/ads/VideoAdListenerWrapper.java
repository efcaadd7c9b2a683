package app.ads;

import net.pubnative.lite.sdk.vpaid.VideoAdListener;

final public class VideoAdListenerWrapper extends VideoAdListener implements Closeable2 {
    public final VideoAdListener listener;

    public VideoAdListenerWrapper(VideoAdListener listenerIn) {
        listener = listenerIn;
    }

    @Override
    public Object getVideoAdListener() {
        return listener;
    }
}

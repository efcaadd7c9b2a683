package app.ads;

import net.pubnative.lite.sdk.vpaid.VideoAdListener;

final public class VideoAdListenerWrapper implements VideoAdListener, Provider {
    public final VideoAdListener listener;

    public VideoAdListenerWrapper(VideoAdListener listenerIn) {
        listener = listenerIn;
    }

    @Override
    public void onAdLoadSuccess() {
        if (listener != null) listener.onAdLoadSuccess();
    }

    @Override
    public void onAdLoadFail(Throwable error) {
        if (listener != null) listener.onAdLoadFail(error);
    }

    @Override
    public void onAdStarted() {
        if (listener != null) listener.onAdStarted();
    }

    @Override
    public void onAdClicked() {
        if (listener != null) listener.onAdClicked();
    }

    @Override
    public void onAdDidReachEnd() {
        if (listener != null) listener.onAdDidReachEnd();
    }

    @Override
    public void onAdDismissed() {
        if (listener != null) listener.onAdDismissed();
    }

    @Override
    public Object getValue() {
        return listener;
    }
}

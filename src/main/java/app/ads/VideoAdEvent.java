package app.ads;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class VideoAdEvent extends AdState implements MediaPlayer.OnInfoListener {
    public static final String LOG_TAG = StringFog.decrypt("", "");
    public final MediaErrorListener interceptor;

    public VideoAdEvent(MediaPlayer.OnInfoListener listener, MediaErrorListener interceptor) {
        super(listener);
        this.interceptor = interceptor;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        try {
            this.interceptor.onError(this, mp, what, extra);
        } catch (Throwable e) {
            String message = StringFog.decrypt("", "");
            BridgeBase.logThrowable(e, LOG_TAG, false, message);
        }
        Object listener = this.value;
        if (listener != null) {
            return ((MediaPlayer.OnInfoListener) listener).onInfo(mp, what, extra);
        } else {
            return false;
        }
    }
}

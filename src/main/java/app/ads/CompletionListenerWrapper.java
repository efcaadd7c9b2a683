package app.ads;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CompletionListenerWrapper extends AdState implements MediaPlayer.OnCompletionListener {
    public static final String TAG = StringFog.decrypt("", "");

    public final MediaPlayerWrapper handler;

    public CompletionListenerWrapper(final MediaPlayer.OnCompletionListener value, final MediaPlayerWrapper handler_) {
        super(value);
        this.handler = handler_;
    }

    @Override
    public void onCompletion(final MediaPlayer mp) {
        try {
            this.handler.onCompletion(this, mp);
        } catch (Throwable e) {
            BridgeBase.logError(e, TAG, false, StringFog.decrypt("", ""));
        }

        if (this.value != null) {
            ((MediaPlayer.OnCompletionListener) this.value).onCompletion(mp);
        }
    }
}

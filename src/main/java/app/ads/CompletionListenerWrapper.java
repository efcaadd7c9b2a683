package app.ads;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CompletionListenerWrapper extends ConstantHolder implements MediaPlayer.OnCompletionListener {
    public static final String TAG = StringFog.decrypt("", "");

    public final CompletionCallback handler;

    public CompletionListenerWrapper(final MediaPlayer.OnCompletionListener value, final CompletionCallback handler_) {
        super(value);
        this.handler = handler_;
    }

    @Override
    public void onCompletion(final MediaPlayer mp) {
        try {
            this.handler.onCompleted(this, mp);
        } catch (Throwable e) {
            ArgUtils.logError(e, TAG, false, StringFog.decrypt("", ""));
        }

        if (this.value != null) {
            ((MediaPlayer.OnCompletionListener) this.value).onCompletion(mp);
        }
    }
}

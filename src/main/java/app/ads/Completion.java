package app.ads;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class Completion extends AdState implements MediaPlayer.OnSeekCompleteListener {
    public static final String TAG = StringFog.decrypt("", "");
    public final PlayerListener handler;

    public Completion(MediaPlayer.OnSeekCompleteListener onSeekCompleteListener, PlayerListener handler) {
        super(onSeekCompleteListener);
        this.handler = handler;
    }

    @Override // android.media.MediaPlayer.OnSeekCompleteListener
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        try {
            this.handler.onPlayerEvent(this, mediaPlayer);
        } catch (Throwable error) {
            BridgeBase.logThrowable(error, TAG, false, StringFog.decrypt("", ""));
        }
        Object obj = this.value;
        if (obj != null) {
            ((MediaPlayer.OnSeekCompleteListener) obj).onSeekComplete(mediaPlayer);
        }
    }
}

package app.ads;

import android.media.MediaPlayer;

public final class PlayerListenerWrapper implements PlayerListener {
    public final PlayerListener delegate;

    public PlayerListenerWrapper(PlayerListener playerListener) {
        this.delegate = playerListener;
    }

    @Override // app.ads.PlayerListener
    public final void onPlayerEvent(Completion completion, MediaPlayer mediaPlayer) {
        ThreadUtils.runOffMain(new PlayerTask(this, completion, mediaPlayer));
    }
}

package app.ads;

import android.media.MediaPlayer;

public final class PlayerTask extends BaseTask {
    public final MediaPlayer player;
    public final PlayerListenerWrapper owner;
    public final Completion callback;

    public PlayerTask(PlayerListenerWrapper playerListenerWrapper, Completion seekCompleteWrapper, MediaPlayer mediaPlayer) {
        this.owner = playerListenerWrapper;
        this.callback = seekCompleteWrapper;
        this.player = mediaPlayer;
    }

    @Override
    public final void execute() {
        this.owner.delegate.onPlayerEvent(this.callback, this.player);
    }
}

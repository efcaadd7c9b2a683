package app.ads;

import android.media.MediaPlayer;

public final class MediaPlayerTask extends SafeRunnable {
    public final MediaPlayerEventForwarder owner;
    public final PreparedWrapper source;
    public final MediaPlayer player;

    public MediaPlayerTask(MediaPlayerEventForwarder owner, PreparedWrapper source, MediaPlayer player) {
        this.owner = owner;
        this.source = source;
        this.player = player;
    }

    @Override
    public final void execute() {
        this.owner.delegate.onCompletion(source, player);
    }
}

package app.ads;

import android.media.MediaPlayer;

public final class MediaStateTask extends SafeRunnable {
    public final int duration;
    public final VideoAdEvent listener;
    public final MediaErrorForwarder player;
    public final int position;
    public final MediaPlayer mediaPlayer;

    public MediaStateTask(MediaErrorForwarder player, VideoAdEvent listener, MediaPlayer mediaPlayer, int position, int duration) {
        this.player = player;
        this.listener = listener;
        this.mediaPlayer = mediaPlayer;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final void execute() {
        MediaErrorListener delegate = this.player.delegate;
        MediaPlayer mediaPlayer = this.mediaPlayer;
        int position = this.position;
        int duration = this.duration;
        delegate.onError(this.listener, mediaPlayer, position, duration);
    }
}

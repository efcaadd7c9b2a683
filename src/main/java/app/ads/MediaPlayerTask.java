package app.ads;

import android.media.MediaPlayer;

public final class MediaPlayerTask extends SafeRunnable {
    public final PlayerOwner owner;
    public final VideoItem source;
    public final MediaPlayer player;

    public MediaPlayerTask(PlayerOwner owner, VideoItem source, MediaPlayer player) {
        this.owner = owner;
        this.source = source;
        this.player = player;
    }

    @Override
    public final void execute() {
        this.owner.controller.attachPlayer(source, player);
    }
}

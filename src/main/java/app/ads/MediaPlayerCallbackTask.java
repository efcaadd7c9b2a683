package app.ads;

import android.media.MediaPlayer;

public final class MediaPlayerCallbackTask extends BaseTask {
    public final ListenerWrapper owner;
    public final CompletionListenerWrapper target;
    public final MediaPlayer player;

    public MediaPlayerCallbackTask(ListenerWrapper owner, CompletionListenerWrapper target, MediaPlayer player) {
        this.owner = owner;
        this.target = target;
        this.player = player;
    }

    @Override
    public final void execute() {
        ListenerWrapper owner = this.owner;
        MediaPlayerWrapper listener = owner.listener;

        CompletionListenerWrapper target = this.target;
        MediaPlayer player = this.player;
        listener.onCompletion(target, player);
    }
}

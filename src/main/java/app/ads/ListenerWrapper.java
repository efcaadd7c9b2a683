package app.ads;

import android.media.MediaPlayer;

public final class ListenerWrapper implements MediaPlayerWrapper {
    public final MediaPlayerWrapper listener;

    public ListenerWrapper(MediaPlayerWrapper listener) {
        this.listener = listener;
    }

    @Override
    public final void onCompletion(CompletionListenerWrapper wrapper, MediaPlayer player) {
        ThreadUtils.runOffMain(new MediaPlayerCallbackTask(this, wrapper, player));
    }
}

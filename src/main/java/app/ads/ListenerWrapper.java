package app.ads;

import android.media.MediaPlayer;

public final class ListenerWrapper implements CompletionCallback {
    public final CompletionCallback listener;

    public ListenerWrapper(CompletionCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onCompletion(CompletionListenerWrapper wrapper, MediaPlayer player) {
        ThreadUtils.runOffMain(new CompletionTask(this, wrapper, player));
    }
}

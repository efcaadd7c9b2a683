package app.ads;

import android.media.MediaPlayer;

/** Told when a hooked media player reaches the end of its media. */
public interface MediaPlayerWrapper {
    void onCompletion(CompletionListenerWrapper wrapper, MediaPlayer mediaPlayer);
}

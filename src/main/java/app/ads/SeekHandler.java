package app.ads;

import android.media.MediaPlayer;

public interface SeekHandler {
    void handleSeek(CompletionListenerWrapper completionListenerWrapper, MediaPlayer mediaPlayer);
}

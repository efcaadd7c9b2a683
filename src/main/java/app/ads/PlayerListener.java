package app.ads;

import android.media.MediaPlayer;

/** Told when a hooked media player finishes a seek. */
public interface PlayerListener {
    void onPlayerEvent(Completion completion, MediaPlayer mediaPlayer);
}

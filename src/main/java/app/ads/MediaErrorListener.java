package app.ads;

import android.media.MediaPlayer;

public interface MediaErrorListener {
    boolean onError(VideoAdEvent event, MediaPlayer mediaPlayer, int what, int extra);
}

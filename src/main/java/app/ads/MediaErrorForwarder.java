package app.ads;

import android.media.MediaPlayer;

public final class MediaErrorForwarder implements MediaErrorListener {
    public final MediaErrorListener delegate;

    public MediaErrorForwarder(MediaErrorListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean onError(VideoAdEvent responseObject, MediaPlayer player, int what, int message) {
        ThreadUtils.runOffMain(new MediaStateTask(this, responseObject, player, what, message));
        return false;
    }
}

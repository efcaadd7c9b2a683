/*
 * Contract for a video player. Its source is set either from a string or from a media source
 * object, and it can be prepared, started, paused, seeked, sped up, stopped and released. It
 * reports positions, duration, video size, state flags and track info. It exposes a PlayerView
 * renderer, accepts a SurfaceTexture and forwards progress to a ProgressController.
 */
package player.video;

import android.graphics.SurfaceTexture;

import com.bykv.vk.openvk.fm.fm.fm.lb.lb;

import media.TrackInfo;

public interface VideoPlayer {
    long getAudioPosition();

    long getBufferedPosition();

    PlayerView getRenderer();

    long getVideoDuration();

    void pause();

    void prepare();

    void release();

    int getVideoHeight();

    void seekTo(long position);

    void setDataSource(boolean flag, String source);

    boolean setMediaSource(lb mediaSource);

    void setProgressListener(ProgressController progressController);

    void setSurface(SurfaceTexture surfaceTexture);

    boolean setSpeed(float speed);

    void start();

    void stopPlayback();

    boolean isPlaying();

    TrackInfo getTrackInfo();

    int getVideoWidth();

    boolean isPrepared();

    boolean isLooping();
}

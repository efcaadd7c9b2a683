/*
 * Callback for playback start, pause, resume and stop, plus a min/max range change.
 */
package player.video;

public interface PlaybackStateListener {
    void onStart();
    void onPause();
    void onResume();
    void onStop();
    
    void onRangeChanged(long min, long max);
}

// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.common.audio;

import android.media.AudioManager;

public final class AudioManagerCompat {
    private AudioManagerCompat() {
    }

    public static int getStreamMaxVolume(AudioManager audioManager, int streamType) {
        return audioManager.getStreamMaxVolume(streamType);
    }

    public static int getStreamVolume(AudioManager audioManager, int streamType) {
        return audioManager.getStreamVolume(streamType);
    }
}

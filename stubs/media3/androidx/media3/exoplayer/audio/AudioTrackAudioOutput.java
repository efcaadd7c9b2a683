// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.exoplayer.audio;

import android.media.AudioTrack;
import android.os.Handler;

import androidx.media3.common.util.ListenerSet;

public final class AudioTrackAudioOutput {
    /** Releases the track; its listeners then get their pending events on the handler's thread. */
    public static void a(AudioTrack audioTrack, Handler handler, ListenerSet<?> listeners) {
        try {
            audioTrack.release();
        } finally {
            handler.post(listeners::flushEvents);
        }
    }
}

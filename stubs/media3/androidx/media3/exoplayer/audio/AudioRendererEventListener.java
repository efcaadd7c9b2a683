// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.exoplayer.audio;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

public interface AudioRendererEventListener {
    default void onAudioInputFormatChanged(Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    final class EventDispatcher {
        private final AudioRendererEventListener listener;

        public EventDispatcher(AudioRendererEventListener listener) {
            this.listener = listener;
        }

        public void inputFormatChanged(Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
            if (listener != null) {
                listener.onAudioInputFormatChanged(format, decoderReuseEvaluation);
            }
        }

        /** The format-change event as it reaches the listener on the dispatcher's handler. */
        public static void i(EventDispatcher dispatcher, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
            dispatcher.inputFormatChanged(format, decoderReuseEvaluation);
        }
    }
}

// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.exoplayer.drm;

public interface DrmSessionEventListener {
    default void onDrmSessionManagerError(int windowIndex, Object mediaPeriodId, Exception error) {
    }

    default void onDrmKeysLoaded(int windowIndex, Object mediaPeriodId) {
    }

    default void onDrmSessionAcquired(int windowIndex, Object mediaPeriodId, int state) {
    }

    default void onDrmKeysLoaded(int windowIndex, Object mediaPeriodId, KeyRequestInfo keyRequestInfo) {
        onDrmKeysLoaded(windowIndex, mediaPeriodId);
    }

    final class EventDispatcher {
        public final int windowIndex;
        public final Object mediaPeriodId;

        public EventDispatcher(int windowIndex, Object mediaPeriodId) {
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }

        /** The session-acquired event as it reaches one listener. */
        public static void c(EventDispatcher dispatcher, DrmSessionEventListener listener, int state) {
            listener.onDrmSessionAcquired(dispatcher.windowIndex, dispatcher.mediaPeriodId, state);
        }

        /** The session-manager error as it reaches one listener. */
        public static void d(EventDispatcher dispatcher, DrmSessionEventListener listener, Exception error) {
            listener.onDrmSessionManagerError(dispatcher.windowIndex, dispatcher.mediaPeriodId, error);
        }

        /** The keys-loaded event as it reaches one listener. */
        public static void f(EventDispatcher dispatcher, DrmSessionEventListener listener, KeyRequestInfo keyRequestInfo) {
            listener.onDrmKeysLoaded(dispatcher.windowIndex, dispatcher.mediaPeriodId, keyRequestInfo);
        }
    }
}

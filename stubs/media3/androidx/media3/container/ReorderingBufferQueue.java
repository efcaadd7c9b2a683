// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.container;

public final class ReorderingBufferQueue {
    public interface OutputConsumer<T> {
        void consume(long presentationTimeUs, T data);
    }
}

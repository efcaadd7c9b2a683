// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.common;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class SimpleBasePlayer {
    /** A finished state-update future; the stand-in player keeps no pending updates. */
    public static void d(SimpleBasePlayer player, ListenableFuture future) {
    }
}

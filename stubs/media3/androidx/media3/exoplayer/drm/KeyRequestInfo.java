// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.exoplayer.drm;

public final class KeyRequestInfo {
}

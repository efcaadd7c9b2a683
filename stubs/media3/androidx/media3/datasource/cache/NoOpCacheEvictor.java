// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.datasource.cache;

public final class NoOpCacheEvictor implements CacheEvictor {
    @Override
    public void onCacheChanged(SimpleCache cache) {
    }
}

// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.datasource.cache;

public interface CacheEvictor {
    /** Called after bytes were added; evicts until the cache fits. */
    void onCacheChanged(SimpleCache cache);
}

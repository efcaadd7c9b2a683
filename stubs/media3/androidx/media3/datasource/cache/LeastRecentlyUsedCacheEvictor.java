// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.datasource.cache;

public final class LeastRecentlyUsedCacheEvictor implements CacheEvictor {
    private final long maxBytes;

    public LeastRecentlyUsedCacheEvictor(long maxBytes) {
        this.maxBytes = maxBytes;
    }

    @Override
    public void onCacheChanged(SimpleCache cache) {
        while (cache.getCacheSpace() > maxBytes) {
            String oldest = cache.leastRecentlyUsedKey();
            if (oldest == null) {
                return;
            }
            cache.removeResource(oldest);
        }
    }
}

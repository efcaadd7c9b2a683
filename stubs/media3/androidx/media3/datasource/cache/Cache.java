// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.datasource.cache;

import java.io.IOException;
import java.util.Set;

public interface Cache {
    class CacheException extends IOException {
        public CacheException(String message) {
            super(message);
        }

        public CacheException(Throwable cause) {
            super(cause);
        }
    }

    Set<String> getKeys();

    long getCacheSpace();

    long getCachedLength(String key, long position, long length);

    long getCachedBytes(String key, long position, long length);

    boolean isCached(String key, long position, long length);

    void removeResource(String key);

    void release();
}

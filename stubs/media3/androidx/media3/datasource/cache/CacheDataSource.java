// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.datasource.cache;

import android.net.Uri;
import androidx.media3.common.C;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import java.io.IOException;

/**
 * Reads cached bytes first and then the upstream source, writing what it reads from upstream
 * into the cache.
 */
public final class CacheDataSource implements DataSource {
    public static final int FLAG_BLOCK_ON_CACHE = 1;
    public static final int FLAG_IGNORE_CACHE_ON_ERROR = 1 << 1;

    public static final class Factory implements DataSource.Factory {
        private Cache cache;
        private DataSource.Factory upstreamDataSourceFactory;
        private CacheKeyFactory cacheKeyFactory = CacheKeyFactory.DEFAULT;
        private int flags;

        public Factory setCache(Cache cache) {
            this.cache = cache;
            return this;
        }

        public Cache getCache() {
            return cache;
        }

        public Factory setUpstreamDataSourceFactory(DataSource.Factory upstreamDataSourceFactory) {
            this.upstreamDataSourceFactory = upstreamDataSourceFactory;
            return this;
        }

        public Factory setCacheKeyFactory(CacheKeyFactory cacheKeyFactory) {
            this.cacheKeyFactory = cacheKeyFactory;
            return this;
        }

        public CacheKeyFactory getCacheKeyFactory() {
            return cacheKeyFactory;
        }

        public Factory setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        @Override
        public CacheDataSource createDataSource() {
            return new CacheDataSource((SimpleCache) cache,
                    upstreamDataSourceFactory == null ? null : upstreamDataSourceFactory.createDataSource(),
                    cacheKeyFactory, flags);
        }

        public CacheDataSource createDataSourceForDownloading() {
            return createDataSource();
        }
    }

    private final SimpleCache cache;
    private final DataSource upstream;
    private final CacheKeyFactory cacheKeyFactory;
    private final int flags;
    private Uri uri;
    private String key;
    private long readPosition;
    private long bytesRemaining;
    private boolean upstreamOpen;

    public CacheDataSource(Cache cache, DataSource upstream) {
        this((SimpleCache) cache, upstream, CacheKeyFactory.DEFAULT, 0);
    }

    CacheDataSource(SimpleCache cache, DataSource upstream, CacheKeyFactory cacheKeyFactory, int flags) {
        this.cache = cache;
        this.upstream = upstream;
        this.cacheKeyFactory = cacheKeyFactory;
        this.flags = flags;
    }

    public Cache getCache() {
        return cache;
    }

    public CacheKeyFactory getCacheKeyFactory() {
        return cacheKeyFactory;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        key = cacheKeyFactory.buildCacheKey(dataSpec);
        readPosition = dataSpec.position;
        bytesRemaining = dataSpec.length;
        upstreamOpen = false;
        if (cache == null || readPosition >= cache.cachedEnd(key)) {
            openUpstream();
        }
        return bytesRemaining;
    }

    private void openUpstream() throws IOException {
        if (upstream == null) {
            throw new IOException("No upstream for " + uri);
        }
        long length = upstream.open(new DataSpec(uri, readPosition, bytesRemaining, key));
        if (bytesRemaining == C.LENGTH_UNSET && length != C.LENGTH_UNSET) {
            bytesRemaining = length;
        }
        upstreamOpen = true;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return C.RESULT_END_OF_INPUT;
        }
        if (bytesRemaining != C.LENGTH_UNSET) {
            length = (int) Math.min(length, bytesRemaining);
        }
        int read;
        if (!upstreamOpen && cache != null && readPosition < cache.cachedEnd(key)) {
            int available = (int) Math.min(length, cache.cachedEnd(key) - readPosition);
            read = cache.readCached(key, readPosition, buffer, offset, available);
        } else {
            if (!upstreamOpen) {
                openUpstream();
            }
            read = upstream.read(buffer, offset, length);
            if (read > 0 && cache != null) {
                cache.append(key, readPosition, buffer, offset, read);
            }
        }
        if (read == C.RESULT_END_OF_INPUT) {
            return read;
        }
        readPosition += read;
        if (bytesRemaining != C.LENGTH_UNSET) {
            bytesRemaining -= read;
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        if (upstreamOpen) {
            upstreamOpen = false;
            upstream.close();
        }
    }
}

// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.datasource.cache;

import androidx.media3.common.C;
import androidx.media3.datasource.DataSpec;
import java.io.IOException;
import java.io.InterruptedIOException;

public final class CacheWriter {
    public interface ProgressListener {
        void onProgress(long requestLength, long bytesCached, long newBytesCached);
    }

    private final CacheDataSource dataSource;
    private final DataSpec dataSpec;
    private final byte[] temporaryBuffer;
    private final ProgressListener progressListener;
    private volatile boolean isCanceled;

    public CacheWriter(CacheDataSource dataSource, DataSpec dataSpec, byte[] temporaryBuffer,
                       ProgressListener progressListener) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
        this.temporaryBuffer = temporaryBuffer != null ? temporaryBuffer : new byte[128 * 1024];
        this.progressListener = progressListener;
    }

    public void cancel() {
        isCanceled = true;
    }

    public void cache() throws IOException {
        String key = dataSource.getCacheKeyFactory().buildCacheKey(dataSpec);
        SimpleCache cache = (SimpleCache) dataSource.getCache();
        long alreadyCached = cache.getCachedBytes(key, dataSpec.position, dataSpec.length);
        if (dataSpec.length != C.LENGTH_UNSET && alreadyCached >= dataSpec.length) {
            return;
        }
        long newBytes = 0;
        try {
            dataSource.open(dataSpec);
            while (true) {
                if (isCanceled || Thread.currentThread().isInterrupted()) {
                    throw new InterruptedIOException();
                }
                int read = dataSource.read(temporaryBuffer, 0, temporaryBuffer.length);
                if (read == C.RESULT_END_OF_INPUT) {
                    break;
                }
                newBytes += read;
                if (progressListener != null) {
                    progressListener.onProgress(dataSpec.length, cache.getCachedBytes(key, dataSpec.position, dataSpec.length), read);
                }
            }
        } finally {
            dataSource.close();
        }
    }
}

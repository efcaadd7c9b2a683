// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.datasource.cache;

import androidx.media3.common.C;
import androidx.media3.database.DatabaseProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps, per key, the bytes cached contiguously from position 0 in one file of the cache folder
 * (the file name is the hex of the key). Writes are appended only at the cached end.
 */
public final class SimpleCache implements Cache {
    private final File cacheDir;
    private final CacheEvictor evictor;
    private boolean released;

    public SimpleCache(File cacheDir, CacheEvictor evictor, DatabaseProvider databaseProvider) {
        this.cacheDir = cacheDir;
        this.evictor = evictor;
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    public synchronized File getCacheDir() {
        return cacheDir;
    }

    @Override
    public synchronized Set<String> getKeys() {
        Set<String> keys = new HashSet<>();
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                String key = keyOf(file);
                if (key != null) {
                    keys.add(key);
                }
            }
        }
        return keys;
    }

    @Override
    public synchronized long getCacheSpace() {
        long total = 0;
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (keyOf(file) != null) {
                    total += file.length();
                }
            }
        }
        return total;
    }

    @Override
    public synchronized long getCachedLength(String key, long position, long length) {
        long stored = fileFor(key).length();
        long wanted = length == C.LENGTH_UNSET ? Long.MAX_VALUE : length;
        if (position < stored) {
            return Math.min(stored - position, wanted);
        }
        return -wanted;
    }

    @Override
    public synchronized long getCachedBytes(String key, long position, long length) {
        long stored = fileFor(key).length();
        long end = length == C.LENGTH_UNSET ? stored : Math.min(stored, position + length);
        return Math.max(0, end - position);
    }

    @Override
    public synchronized boolean isCached(String key, long position, long length) {
        return getCachedLength(key, position, length) >= length;
    }

    @Override
    public synchronized void removeResource(String key) {
        fileFor(key).delete();
    }

    @Override
    public synchronized void release() {
        released = true;
    }

    synchronized long cachedEnd(String key) {
        return fileFor(key).length();
    }

    synchronized int readCached(String key, long position, byte[] buffer, int offset, int length) throws IOException {
        File file = fileFor(key);
        file.setLastModified(System.currentTimeMillis());
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            raf.seek(position);
            return raf.read(buffer, offset, length);
        }
    }

    synchronized void append(String key, long position, byte[] buffer, int offset, int length) throws IOException {
        if (released) {
            throw new CacheException("cache released");
        }
        File file = fileFor(key);
        if (file.length() != position) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write(buffer, offset, length);
        }
        if (evictor != null) {
            evictor.onCacheChanged(this);
        }
    }

    synchronized String leastRecentlyUsedKey() {
        File oldest = null;
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (keyOf(file) != null && (oldest == null || file.lastModified() < oldest.lastModified())) {
                    oldest = file;
                }
            }
        }
        return oldest == null ? null : keyOf(oldest);
    }

    private File fileFor(String key) {
        byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
        StringBuilder name = new StringBuilder();
        for (byte b : bytes) {
            name.append(String.format("%02x", b & 0xff));
        }
        return new File(cacheDir, name + ".exo");
    }

    private static String keyOf(File file) {
        String name = file.getName();
        if (!name.endsWith(".exo")) {
            return null;
        }
        String hex = name.substring(0, name.length() - 4);
        if (hex.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        try {
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}

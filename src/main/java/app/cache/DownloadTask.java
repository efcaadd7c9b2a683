package app.cache;

import app.callback.DownloadCallback;

import com.bykv.vk.openvk.fm.fm.fm.lb.lb;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;

/**
 * One ad-video file download into the cache (the ad SDK's media cache, not the drama pre-cache of
 * app.precache/cache.preload). The body is written into cacheFile by app.ads.DownloadListener;
 * metaFile marks a file that is still partial and is removed once it is complete.
 */
public final class DownloadTask {

    public final lb request;
    public final File cacheFile;
    public final File metaFile;
    /** DownloadCallback entries; read and written under the DownloadCallback class lock. */
    public final ArrayList listeners = new ArrayList();
    public volatile boolean cancelled;

    public DownloadTask(lb request, File cacheFile, File metaFile) {
        this.request = request;
        this.cacheFile = cacheFile;
        this.metaFile = metaFile;
    }

    public void addListener(DownloadCallback callback) {
        synchronized (DownloadCallback.class) {
            if (callback != null && !listeners.contains(callback)) {
                listeners.add(callback);
            }
        }
    }

    public void cancel() {
        cancelled = true;
    }

    public void notifySuccess(lb request, int code) {
        synchronized (DownloadCallback.class) {
            for (Object item : new ArrayList(listeners)) {
                if (item != null) {
                    ((DownloadCallback) item).onSuccess(request, code);
                }
            }
        }
    }

    public static void notifyFailure(DownloadTask task, lb request, int code, String message) {
        synchronized (DownloadCallback.class) {
            for (Object item : new ArrayList(task.listeners)) {
                if (item != null) {
                    ((DownloadCallback) item).onFailure(request, code, message);
                }
            }
        }
    }

    /** Closes a response, body or stream, ignoring failures; non-closeable values are left alone. */
    public static void closeQuietly(DownloadTask task, Object closeable) {
        if (closeable instanceof Closeable) {
            try {
                ((Closeable) closeable).close();
            } catch (Exception ignored) {
                // nothing to do
            }
        }
    }

    /** The cache file holds the whole video: the partial marker goes. */
    public static void finish(DownloadTask task) {
        if (task.metaFile != null && task.metaFile.exists()) {
            task.metaFile.delete();
        }
    }
}

package app.cache;

import com.bykv.vk.openvk.fm.fm.fm.lb.lb;

import java.util.concurrent.ConcurrentHashMap;

/** Running ad-video downloads by cache key, so one url is downloaded once at a time. */
public final class DownloadRegistry {

    private static final ConcurrentHashMap<String, DownloadTask> TASKS = new ConcurrentHashMap<>();

    private DownloadRegistry() {
    }

    public static DownloadTask get(lb request) {
        return request == null ? null : TASKS.get(key(request));
    }

    public static void put(DownloadTask task) {
        if (task != null && task.request != null) {
            TASKS.put(key(task.request), task);
        }
    }

    public static void remove(lb request) {
        if (request != null) {
            TASKS.remove(key(request));
        }
    }

    private static String key(lb request) {
        String key = request.qhl();
        return key != null ? key : String.valueOf(request.ajl());
    }
}

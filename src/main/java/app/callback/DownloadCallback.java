package app.callback;

import com.bykv.vk.openvk.fm.fm.fm.lb.lb;

/**
 * Listener of one ad-video cache download (app.cache.DownloadTask); app.ads.DownloadListener fires
 * it. Calls are made while holding the DownloadCallback class lock.
 */
public interface DownloadCallback {
    /** The whole file is in the cache; code is the HTTP status. */
    void onSuccess(lb request, int code);

    void onFailure(lb request, int code, String message);

    /** The task was cancelled while its body was being read. */
    void onCancelled(lb request, int code);
}

package app.cachecontrol;

import app.ads.MultiHolder;

/**
 * Owner of a queued store clear (app.anim.HideBarsTask's last kind): the holder's task slot runs
 * the clear task behind any task already running.
 */
public final class CacheController {
    public final MultiHolder holder;

    public CacheController(MultiHolder holder) {
        this.holder = holder;
    }
}
